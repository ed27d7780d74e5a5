/*
 * Callbacks a library row raises for download, delete, rating and item clicks, keyed by book id.
 */
package com.evveza.pnf.urdu_app.app.adapter_delegates.library

import com.evveza.pnf.urdu_app.model.domain.pojo.db.Chapter

interface LibraryItemActionListener {
    fun onDownloadClicked(id: Int, name: String)
    fun onDeleteClicked(id: Int, name: String)
    fun onAddRatingClicked(id: Int)
    fun onItemClicked(id: Int,chapters: List<Chapter>)
}
