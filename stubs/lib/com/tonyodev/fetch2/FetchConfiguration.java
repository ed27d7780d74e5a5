// Stand-in for the Fetch2 library's com.tonyodev.fetch2.FetchConfiguration: not the real library; called members
// only; own code written from the callers (AppModule.kt).
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

import java.io.File;

/** Settings for one Fetch instance. */
public final class FetchConfiguration {

    final int downloadConcurrentLimit;
    final boolean loggingEnabled;
    final HttpUrlConnectionDownloader httpDownloader;
    final String namespace;
    /** Where the instance records its downloads, so that they outlive the process. */
    final File records;

    private FetchConfiguration(Builder builder) {
        downloadConcurrentLimit = builder.downloadConcurrentLimit;
        loggingEnabled = builder.loggingEnabled;
        httpDownloader = builder.httpDownloader;
        namespace = builder.namespace;
        records = new File(builder.context.getFilesDir(), namespace + ".downloads");
    }

    public static class Builder {

        private int downloadConcurrentLimit = 1;
        private boolean loggingEnabled = false;
        private HttpUrlConnectionDownloader httpDownloader =
                new HttpUrlConnectionDownloader(Downloader.FileDownloaderType.SEQUENTIAL);
        private String namespace = "LibGlobalFetchLib";
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** How many downloads run at the same time. */
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            this.downloadConcurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public Builder enableLogging(boolean enabled) {
            this.loggingEnabled = enabled;
            return this;
        }

        /** Only HttpUrlConnectionDownloader exists in this stand-in. */
        public Builder setHttpDownloader(Downloader httpDownloader) {
            this.httpDownloader = (HttpUrlConnectionDownloader) httpDownloader;
            return this;
        }

        /** Names the instance; used as its log tag and thread name. */
        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
