// Stand-in for the Fetch2 library's com.tonyodev.fetch2core.Downloader: not the real library; called members only;
// own code written from the callers (AppModule.kt).
package com.tonyodev.fetch2core;

/** The HTTP client a Fetch instance downloads with. */
public interface Downloader {

    enum FileDownloaderType {
        SEQUENTIAL,
        PARALLEL
    }
}
