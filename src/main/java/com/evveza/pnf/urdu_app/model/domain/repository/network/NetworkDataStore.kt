/*
 * Declares the remote calls that the repositories depend on, sitting between them and the Retrofit
 * service. Most methods mirror one service endpoint, but the wrapping differs by group.
 * Single-based calls come back as Single<NetworkResource<...>> instead of the raw Response.
 * Suspend calls keep the Retrofit Response. Library and review calls keep an unstarted Call.
 * Several methods take plain values, or a different request type than the matching endpoint.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.model.components.NetworkResource
import com.evveza.pnf.urdu_app.model.domain.pojo.Configuration
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Book
import com.evveza.pnf.urdu_app.model.domain.pojo.db.LibraryItem
import com.evveza.pnf.urdu_app.model.domain.pojo.db.Program
import com.evveza.pnf.urdu_app.model.domain.pojo.db.User
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.LoginRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.RequestResetPasswordCodeBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.ResendVerificationLinkBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.ResetPasswordBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.auth.SignUpBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.books.BooksRequestBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.categories.CategoriesRequestBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.programs.ProgramsQueryBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions.SubscriptionRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.CategoriesResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.LoginResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response

interface NetworkDataStore {

    fun getConfiguration(): Single<NetworkResource<DhadApiResponse<Configuration>>>

    /**
     * Keeps the service's raw Response, so callers check the status and body themselves.
     */
    suspend fun getBooksRemote(request: BooksRequestBody): Response<DhadApiResponse<List<Book>>>

    fun getBookWithId(bookId : Int) : Single<NetworkResource<DhadApiResponse<Book>>>

    suspend fun getProgramsRemote(request: ProgramsQueryBody) : Response<DhadApiResponse<DhadResponse<Program>>>

    fun getCategories(body: CategoriesRequestBody
    ): Single<NetworkResource<DhadApiResponse<CategoriesResponse>>>

    fun login(request: LoginRequest): Single<NetworkResource<DhadApiResponse<LoginResponse>>>
    fun signUp(body: SignUpBody): Single<NetworkResource<DhadApiResponse<SignUpResponse>>>
    fun resendVerificationLink(body: ResendVerificationLinkBody): Single<NetworkResource<DhadApiResponse<Any>>>
    /**
     * Takes the same ResetPasswordBody type as the service's resetPassword, under a different
     * name.
     */
    fun changePassword(body: ResetPasswordBody): Single<NetworkResource<DhadApiResponse<Any>>>
    fun requestResetPasswordCode(request: RequestResetPasswordCodeBody): Single<NetworkResource<DhadApiResponse<Any>>>
    /**
     * Has no parameters, matching the service's getUserProfile.
     */
    fun getUser(): Single<NetworkResource<DhadApiResponse<User>>>
    fun sendSubscriptionReceipts(request: SubscriptionRequest): Single<NetworkResource<DhadApiResponse<Any>>>

	/**
	 * Takes page size and offset as plain values, while the service's getLibrary takes a
	 * LibraryRequestBody.
	 */
	fun getLibrary(responseSizeNeeded: Int, offset: Int): Call<DhadApiResponse<List<LibraryItem>>>

	fun addBookToLibrary(bookId: Int): Call<DhadApiResponse<Any>>

    /**
     * Takes a StopAtRequest, the same type LibraryRepository uses for its local stop-at update,
     * whereas the service's stop-at endpoint takes a BookStopAtRequest.
     */
    fun updateStopAt(request: StopAtRequest): Call<DhadApiResponse<Any>>

	 /**
	  * Takes the review's parts separately instead of the service's BooksReviewRequest body. The
	  * two ratings are plain Ints, and this signature enforces no range on them.
	  */
	 fun addReview(
            bookId: Int,
            comment: String,
            storyRating: Int,
            narratorRating: Int
    ) : Call<DhadApiResponse<Review>>

    suspend fun getProgramWithId(programId: Int): Response<DhadApiResponse<ProgramDetailsDataModel>>
    suspend fun getEpisode(episodeId: Int): Response<DhadApiResponse<ProgramEpisode>>
    /**
     * Named addEpisode here and addEpisodeToLibrary on the service.
     */
    suspend fun addEpisode(episodeId: Int): Response<DhadApiResponse<Any>>
    suspend fun followProgram(programId: Int): Response<DhadApiResponse<Any>>
    suspend fun getLibraryPrograms(): Response<DhadApiResponse<List<ProgramDetailsDataModel>>>
    /**
     * Takes the value as rating, while the service sends it as the form field rate.
     */
    suspend fun rateProgram(programId: Int, rating: Int): Response<DhadApiResponse<Any>>
}
