/*
 * Pairs a book id with an author id and names their table.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

data class PublisherBookRelation(
    val bookId: Int,

    val authorId: Int
){
    companion object {

        const val TABLE_NAME = "publisher_book_relations"
    }

}
