// Stand-in for the Fetch2 library's com.tonyodev.fetch2.exception.FetchException: not the real library; called
// members only; own code written from the callers (FileDownloadManager.kt).
package com.tonyodev.fetch2.exception;

/** Thrown by a Fetch instance that cannot run a call, for example after it was closed. */
public class FetchException extends RuntimeException {

    public FetchException(String message) {
        super(message);
    }
}
