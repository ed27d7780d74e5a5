/*
 * Receives each DownloadStatus that DownloadViewModel delivers on the main thread.
 */
package com.evveza.pnf.urdu_app.model.components.download_manager

interface DownloadObserverView {
    fun setDownloadState(state: DownloadStatus)
}
