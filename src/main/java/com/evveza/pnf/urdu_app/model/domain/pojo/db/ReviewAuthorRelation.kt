/*
 * Pairs a review id with an author id as a link record.
 */
package com.evveza.pnf.urdu_app.model.domain.pojo.db

data class ReviewAuthorRelation(
        val reviewId: Int,
        val authorId: Int
) {
    companion object {
        const val TABLE_NAME = "review_author_relations"
    }
}
