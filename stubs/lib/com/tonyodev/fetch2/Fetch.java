// Stand-in for the Fetch2 library's com.tonyodev.fetch2.Fetch: not the real library; called members only; own code
// written from the callers (FileDownloadManager.kt, AppModule.kt). A small real downloader: each request's URL is
// fetched over HTTP into its file on a background thread, and listeners hear about it on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.tonyodev.fetch2.exception.FetchException;
import com.tonyodev.fetch2core.DownloadBlock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads requests, at most downloadConcurrentLimit at a time. Each download is recorded (group, status, url, file) in
 * the configuration's file, so a later process can still pause or delete it; one that was running is paused then.
 */
public class Fetch {

    private interface Event {
        void deliver(FetchListener listener);
    }

    private final FetchConfiguration configuration;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    private final Map<Integer, DownloadInfo> downloads = new ConcurrentHashMap<>();
    private volatile boolean closed;

    private Fetch(FetchConfiguration configuration) {
        this.configuration = configuration;
        this.executor = Executors.newFixedThreadPool(configuration.downloadConcurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, configuration.namespace);
            thread.setDaemon(true);
            return thread;
        });
        if (configuration.records.exists()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(configuration.records))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] fields = line.split("\t");
                    Request request = new Request(fields[2], fields[3]);
                    request.setGroupId(Integer.parseInt(fields[0]));
                    DownloadInfo download = new DownloadInfo(request);
                    download.status = DownloadInfo.Status.valueOf(fields[1]);
                    if (download.isActive()) download.status = DownloadInfo.Status.PAUSED;
                    downloads.put(download.getId(), download);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(configuration.namespace, "Download records unreadable", e);
            }
        }
    }

    private synchronized void record() {
        StringBuilder lines = new StringBuilder();
        for (DownloadInfo d : downloads.values()) {
            lines.append(d.getGroup()).append('\t').append(d.status).append('\t').append(d.getUrl()).append('\t')
                    .append(d.getFile()).append('\n');
        }
        try (FileWriter writer = new FileWriter(configuration.records)) {
            writer.write(lines.toString());
        } catch (IOException e) {
            Log.w(configuration.namespace, "Download records not written", e);
        }
    }

    public static Fetch getInstance(FetchConfiguration fetchConfiguration) {
        return new Fetch(fetchConfiguration);
    }

    public Fetch addListener(FetchListener listener) {
        checkOpen();
        listeners.add(listener);
        return this;
    }

    /** A request whose download (same url and file) is still queued or running is skipped. */
    public Fetch enqueue(List<Request> requests) {
        checkOpen();
        for (Request request : requests) {
            DownloadInfo existing = downloads.get(request.id);
            if (existing != null && existing.isActive()) continue;
            DownloadInfo download = new DownloadInfo(request);
            downloads.put(download.getId(), download);
            log("Enqueued " + download.getUrl() + " to " + download.getFile());
            DownloadInfo added = download.copy();
            report(listener -> listener.onAdded(added));
            report(listener -> listener.onQueued(added, false));
            download.task = executor.submit(() -> run(download));
        }
        record();
        return this;
    }

    /** Stops the download with this id if it is queued or running. Its partial file stays. */
    public Fetch pause(int id) {
        checkOpen();
        DownloadInfo download = downloads.get(id);
        if (download != null && download.isActive()) {
            stop(download);
            download.status = DownloadInfo.Status.PAUSED;
            record();
            DownloadInfo paused = download.copy();
            report(listener -> listener.onPaused(paused));
        }
        return this;
    }

    /** Stops the download with this id, forgets it and deletes its file. An unknown id is ignored. */
    public Fetch delete(int id) {
        checkOpen();
        DownloadInfo download = downloads.remove(id);
        if (download != null) {
            stop(download);
            download.status = DownloadInfo.Status.DELETED;
            new File(download.getFile()).delete();
            record();
            log("Deleted " + download.getFile());
            DownloadInfo deleted = download.copy();
            report(listener -> listener.onDeleted(deleted));
        }
        return this;
    }

    /** Pauses every download of this group, as pause(id) does for one. */
    public Fetch pauseGroup(int id) {
        checkOpen();
        for (DownloadInfo download : downloads.values()) if (download.getGroup() == id) pause(download.getId());
        return this;
    }

    /** Deletes every download of this group and its file, as delete(id) does for one. */
    public Fetch deleteGroup(int id) {
        checkOpen();
        for (DownloadInfo download : downloads.values()) if (download.getGroup() == id) delete(download.getId());
        return this;
    }

    /** Stops every download. Any later call throws FetchException. */
    public void close() {
        if (closed) return;
        closed = true;
        for (DownloadInfo download : downloads.values()) stop(download);
        executor.shutdown();
        listeners.clear();
    }

    private void checkOpen() {
        if (closed) throw new FetchException("Fetch instance " + configuration.namespace + " is closed");
    }

    private void stop(DownloadInfo download) {
        download.stopped = true;
        if (download.task != null) download.task.cancel(false);
    }

    private void run(DownloadInfo download) {
        if (download.stopped) return;
        download.status = DownloadInfo.Status.DOWNLOADING;
        DownloadInfo started = download.copy();
        report(listener -> listener.onStarted(started, Collections.<DownloadBlock>emptyList(), 1));
        File file = new File(download.getFile());
        HttpURLConnection connection = null;
        try {
            connection = configuration.httpDownloader.connect(download.getUrl());
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                fail(download, Error.HTTP_NOT_FOUND, null);
                return;
            }
            if (code < 200 || code > 299) {
                fail(download, Error.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            download.total = connection.getContentLength();
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            long startedAt = SystemClock.elapsedRealtime();
            int reportedProgress = -1;
            // Each run writes the file from its first byte, so a download enqueued again after a
            // pause starts over, unlike Fetch2, which continues a partial file where the server
            // supports ranges.
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    if (download.stopped) return;
                    output.write(buffer, 0, read);
                    download.downloaded += read;
                    int progress = download.getProgress();
                    // Progress is reported each time the whole percent changes, unlike Fetch2,
                    // which reports it at most once per progress reporting interval set in its
                    // configuration.
                    if (progress != reportedProgress) {
                        reportedProgress = progress;
                        long elapsed = Math.max(1, SystemClock.elapsedRealtime() - startedAt);
                        long bytesPerSecond = download.downloaded * 1000 / elapsed;
                        long eta = download.total > 0 && bytesPerSecond > 0
                                ? (download.total - download.downloaded) * 1000 / bytesPerSecond : -1;
                        DownloadInfo progressed = download.copy();
                        report(listener -> listener.onProgress(progressed, eta, bytesPerSecond));
                    }
                }
            }
            if (download.stopped) return;
            download.total = download.downloaded;
            download.status = DownloadInfo.Status.COMPLETED;
            record();
            log("Completed " + download.getFile());
            DownloadInfo completed = download.copy();
            report(listener -> listener.onCompleted(completed));
        } catch (UnknownHostException e) {
            fail(download, Error.UNKNOWN_HOST, e);
        } catch (SocketTimeoutException e) {
            fail(download, Error.CONNECTION_TIMED_OUT, e);
        } catch (FileNotFoundException e) {
            fail(download, Error.FILE_NOT_CREATED, e);
        } catch (IOException | RuntimeException e) {
            fail(download, Error.UNKNOWN, e);
        } finally {
            if (connection != null) connection.disconnect();
            // A delete that came in while the file was open leaves nothing behind.
            if (download.status == DownloadInfo.Status.DELETED) file.delete();
        }
    }

    private void fail(DownloadInfo download, Error error, Throwable throwable) {
        if (download.stopped) return;
        download.status = DownloadInfo.Status.FAILED;
        record();
        log("Failed " + download.getUrl() + ": " + error);
        DownloadInfo failed = download.copy();
        report(listener -> listener.onError(failed, error, throwable));
    }

    private void report(Event event) {
        mainHandler.post(() -> {
            for (FetchListener listener : listeners) event.deliver(listener);
        });
    }

    private void log(String message) {
        if (configuration.loggingEnabled) Log.d(configuration.namespace, message);
    }
}
