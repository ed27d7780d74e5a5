/*
 * Turns bare book rows into complete Book objects by running one extra query per related table and
 * assigning the results onto the same instance. updateForeignObjects does the filling, and the
 * Observable and blocking readers call it for each book they load. The paged reader runs only a
 * subset of those queries. Every lookup is a synchronous DAO call made inside the mapping
 * function, so it runs on whatever thread pulls the page or emission.
 */
@file:JvmName("BookDaoKt")

package com.evveza.pnf.urdu_app.model.domain.repository.database.dao

import androidx.paging.DataSource
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import io.reactivex.Observable

/**
 * Adds only pictures, authors and narrators, not publisher, chapters or other details. Three
 * queries run for each book as its page loads.
 */
fun BookDao.getPaginatedBooks(
    pictureDao: PictureDao,
    authorDao: AuthorDao,
    narratorDao: NarratorDao
): DataSource.Factory<Int, Book> {
    return getBooks()
        .map {
            it.pictures = pictureDao.getPictures(it.id)
            it.authors = authorDao.getAuthorsForBook(it.id)
            it.narrators = narratorDao.getNarrators(it.id)
            it
        }
}

/**
 * Overwrites eight fields of the given book in place and returns nothing, so callers hand on the
 * same instance they passed.
 */
fun BookDao.updateForeignObjects(
    book: Book,
    authorDao: AuthorDao,
    narratorDao: NarratorDao,
    publisherDao: PublisherDao,
    chapterDao: ChapterDao,
    pictureDao: PictureDao,
    sampleDao: SampleDao,
    libraryDao: LibraryDao,
    bookDownloadStateDao: BookDownloadStateDao,
    chapterDownloadRelationDao: ChapterDownloadRelationDao
) {
    book.apply {

        book.authors = authorDao.getAuthorsForBook(book.id)
        book.pictures = pictureDao.getPictures(book.id)
        book.narrators = narratorDao.getNarrators(book.id)
        // Publisher and sample can come back null when no matching row exists.
        book.publisher = publisherDao.getPublisherForBook(book.id)
        // Each chapter is copied with the uri stored in chapter_download_relation for its order,
        // replacing the downloadurl it had.
        book.chapters =
                chapterDao.getChapters(book.id).map {
                    it.copy(downloadurl = chapterDownloadRelationDao.getDownloadUri(book.id, it.order))
                }
        book.sample = sampleDao.getSampleForABook(book.id)
        book.libraryDetails = libraryDao.getLibraryDetailsForBook(book.id)
        book.isDownloaded = bookDownloadStateDao.isDownloadedBook(book.id)
    }
}

fun BookDao.getBookWithId(
    bookId: Int,
    authorDao: AuthorDao,
    narratorDao: NarratorDao,
    publisherDao: PublisherDao,
    chapterDao: ChapterDao,
    pictureDao: PictureDao,
    sampleDao: SampleDao,
    libraryDao: LibraryDao,
    bookDownloadStateDao: BookDownloadStateDao,
    chapterDownloadRelationDao: ChapterDownloadRelationDao
): Observable<Book> {
    // The one-argument call resolves to the Room query member of BookDao, not to this extension.
    // Each emitted book is filled in before it goes downstream.
    return getBookWithId(bookId).map {
        updateForeignObjects(
            it,
            authorDao,
            narratorDao,
            publisherDao,
            chapterDao,
            pictureDao,
            sampleDao,
            libraryDao,
            bookDownloadStateDao,
            chapterDownloadRelationDao
        )
        it
    }
}

/**
 * Takes chapterDao before publisherDao, unlike getBookWithId, so callers passing arguments by
 * position must follow this order. The values are handed to updateForeignObjects by role.
 */
fun BookDao.getImmediateBookWithId(
    bookId: Int,
    authorDao: AuthorDao,
    narratorDao: NarratorDao,
    chapterDao: ChapterDao,
    publisherDao: PublisherDao,
    pictureDao: PictureDao,
    sampleDao: SampleDao,
    libraryDao: LibraryDao,
    bookDownloadStateDao: BookDownloadStateDao,
    chapterDownloadRelationDao: ChapterDownloadRelationDao
): Book {
    // also keeps the queried instance as the return value after it has been filled in.
    return getImmediateBookWithId(bookId).also {
        updateForeignObjects(
            it,
            authorDao,
            narratorDao,
            publisherDao,
            chapterDao,
            pictureDao,
            sampleDao,
            libraryDao,
            bookDownloadStateDao,
            chapterDownloadRelationDao
        )
    }
}
