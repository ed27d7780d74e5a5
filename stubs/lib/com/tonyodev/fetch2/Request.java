// Stand-in for the Fetch2 library's com.tonyodev.fetch2.Request: not the real library; called members only;
// own code written from the callers (FileDownloadManager.kt).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

import java.util.Collections;

/** What to download (url) and where to save it (file path). */
public class Request {

    final String url;
    final String file;
    /** The same url and file always give the same id. */
    final int id;
    private int groupId;
    private Extras extras = new Extras(Collections.<String, String>emptyMap());

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
        this.id = url.hashCode() * 31 + file.hashCode();
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
