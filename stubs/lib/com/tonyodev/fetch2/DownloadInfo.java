// Part of the stand-in for the Fetch2 library (com.tonyodev.fetch2): not the real library; the Download that
// Fetch keeps for each request. Own code.
package com.tonyodev.fetch2;

import android.net.Uri;

import com.tonyodev.fetch2core.Extras;

import java.io.File;
import java.util.concurrent.Future;

final class DownloadInfo implements Download {

    enum Status { QUEUED, DOWNLOADING, PAUSED, COMPLETED, FAILED, DELETED }

    private final int id;
    private final String url;
    private final String file;
    private final int group;
    private final Extras extras;
    volatile Status status = Status.QUEUED;
    volatile long downloaded;
    /** Bytes expected, or -1 while unknown. */
    volatile long total = -1;
    /** Set by pause or delete; the running transfer stops at its next chunk. */
    volatile boolean stopped;
    Future<?> task;

    DownloadInfo(Request request) {
        this(request.id, request.url, request.file, request.getGroupId(), request.getExtras());
    }

    private DownloadInfo(int id, String url, String file, int group, Extras extras) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.group = group;
        this.extras = extras;
    }

    /** A copy for the listeners, so they see the state at the time of the event. */
    DownloadInfo copy() {
        DownloadInfo copy = new DownloadInfo(id, url, file, group, extras);
        copy.status = status;
        copy.downloaded = downloaded;
        copy.total = total;
        return copy;
    }

    boolean isActive() {
        return status == Status.QUEUED || status == Status.DOWNLOADING;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    @Override
    public Uri getFileUri() {
        return Uri.fromFile(new File(file));
    }

    @Override
    public int getGroup() {
        return group;
    }

    @Override
    public Extras getExtras() {
        return extras;
    }

    @Override
    public int getProgress() {
        if (status == Status.COMPLETED) return 100;
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }
}
