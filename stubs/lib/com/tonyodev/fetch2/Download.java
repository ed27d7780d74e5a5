// Stand-in for the Fetch2 library's com.tonyodev.fetch2.Download: not the real library; called members only;
// own code written from the callers (FileDownloadManager.kt).
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

/** A read-only view of one download, as handed to FetchListener callbacks. */
public interface Download {

    int getId();

    String getUrl();

    String getFile();

    Uri getFileUri();

    int getGroup();

    Extras getExtras();

    /** Percent done (0-100), or -1 while the size is unknown. */
    int getProgress();
}
