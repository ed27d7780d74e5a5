/*
 * Inserts a download state only when no row for its bookId exists, so an existing flag is kept.
 */
@file:JvmName("BookDownloadStateDaoKt")

package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import com.evveza.pnf.urdu_app.model.domain.pojo.db.BookDownloadState

fun BookDownloadStateDao.insertIfNotExist(downloadState: BookDownloadState) {
    if (!isBookExist(downloadState.bookId)) {
        insertBookDownloadState(downloadState)
    }
}
