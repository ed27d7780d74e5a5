// Stand-in for the Fetch2 library's com.tonyodev.fetch2.HttpUrlConnectionDownloader: not the real library; called
// members only; own code written from the callers (AppModule.kt).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Downloader;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens plain HttpURLConnection GET requests. This stand-in fetches each file as one stream, whichever
 * FileDownloaderType is asked for.
 */
public class HttpUrlConnectionDownloader implements Downloader {

    private static final int TIMEOUT_MILLIS = 20_000;

    public HttpUrlConnectionDownloader(Downloader.FileDownloaderType fileDownloaderType) {
    }

    HttpURLConnection connect(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        connection.setInstanceFollowRedirects(true);
        connection.connect();
        return connection;
    }
}
