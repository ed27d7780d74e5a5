package com.evveza.pnf.urdu_app.model.domain.pojo.db

/**
 * Pairs a book id with an author id; rows are stored in author_book_relations.
 */
data class AuthorBookRelation(
    val bookId: Int,
    val authorId: Int
) {
    companion object {
        const val TABLE_NAME = "author_book_relations"
    }
}
