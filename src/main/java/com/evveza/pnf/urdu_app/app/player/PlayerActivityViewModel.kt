/*
 * Declares the player screen's view-model operations on top of ViewModelFacade with
 * PlayerViewEvent. Two return Retrofit Calls that the caller must execute or enqueue, and one
 * records analytics for a listened program episode.
 */
package com.evveza.pnf.urdu_app.app.player

import com.evveza.pnf.urdu_app.app.base.ViewModelFacade
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse

import retrofit2.Call

/**
 * View model contract for the player screen.
 */
interface PlayerActivityViewModel : ViewModelFacade<PlayerViewEvent> {
    fun updateBookStopAt(bookId: Int, chapterNumber: Int, stopAtSeconds: Long): Call<DhadApiResponse<Any>>
    fun addReview(bookId: Int, comment: String, storyRating: Int, narratorRating: Int): Call<DhadApiResponse<Review>>
    fun trackEpisodeListened(programId: Int, episodeId: Int)
}
