/*
 * Implements the player view model by forwarding stop-position and review requests to
 * LibraryRepository and by logging episode listening through the application's analytics manager.
 * It holds no state beyond the injected repository.
 */
package com.evveza.pnf.urdu_app.app.player

import com.evveza.analytics.AnalyticsManager
import com.evveza.pnf.urdu_app.MyApplication
import com.evveza.pnf.urdu_app.app.base.BaseViewModel
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.domain.repository.library.LibraryRepository
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.usecase.user.GetUserUseCase

import javax.inject.Inject

import retrofit2.Call

/**
 * View model for the player screen: library and analytics operations.
 */
class PlayerViewModelImpl @Inject constructor(
    private val libraryRepository: LibraryRepository,
    getUserUseCase: GetUserUseCase
) : BaseViewModel<PlayerViewEvent>(getUserUseCase), PlayerActivityViewModel {

    override fun updateBookStopAt(
        bookId: Int,
        chapterNumber: Int,
        stopAtSeconds: Long
    ): Call<DhadApiResponse<Any>> {
        // The three arguments are packed into a StopAtRequest in this order. The repository's Call
        // is handed back unchanged for the caller to execute or enqueue.
        val body = StopAtRequest(
            bookId,
            chapterNumber,
            stopAtSeconds
        )
        return libraryRepository.updateBookStopAt(body)
    }

    override fun addReview(
        bookId: Int,
        comment: String,
        storyRating: Int,
        narratorRating: Int
    ): Call<DhadApiResponse<Review>> {
        return libraryRepository.addReview(bookId, comment, storyRating, narratorRating)
    }

    override fun trackEpisodeListened(programId: Int, episodeId: Int) {
        val analyticsManager: AnalyticsManager = MyApplication.analyticsManager
        // The listening-stopped event, tagged with the user's subscription type from
        // BaseViewModel, is logged before the program and episode metadata, so each call records
        // both events.
        analyticsManager.logMediaListeningStopped(getUserSubscriptionType())
        analyticsManager.logProgramListeningMetaData(programId, episodeId)
    }
}
