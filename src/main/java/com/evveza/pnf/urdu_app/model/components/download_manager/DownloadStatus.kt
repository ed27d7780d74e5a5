/*
 * Models download states as a sealed hierarchy, so a when over DownloadStatus can be exhaustive
 * without an else branch.
 */
package com.evveza.pnf.urdu_app.model.components.download_manager

sealed class DownloadStatus {
    data class Downloading(val resourceId: Int, val progressInPercent: Int) : DownloadStatus()
    /**
     * encounteredError defaults to false, so callers must pass true explicitly.
     */
    data class DownloadingError(val encounteredError: Boolean = false, val errorMessage: String) : DownloadStatus()
    data class DownloadComplete(val resourceId: Int, val resourceName: String) : DownloadStatus()
    data class DownloadDeleted(val resourceId: Int, val resourceName: String) : DownloadStatus()

}
