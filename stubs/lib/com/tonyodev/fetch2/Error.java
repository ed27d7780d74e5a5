// Stand-in for the Fetch2 library's com.tonyodev.fetch2.Error: not the real library; only the values this
// stand-in reports; own code written from the callers (FileDownloadManager.kt reads name and toString).
package com.tonyodev.fetch2;

/** Why a download failed. */
public enum Error {
    UNKNOWN,
    FILE_NOT_CREATED,
    CONNECTION_TIMED_OUT,
    UNKNOWN_HOST,
    HTTP_NOT_FOUND,
    REQUEST_NOT_SUCCESSFUL
}
