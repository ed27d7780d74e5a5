/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each annotated method into a request
 * against a path relative to the configured base URL. Three return styles are mixed. Auth,
 * configuration, single-book, category and subscription calls return an RxJava Single wrapping a
 * Response. Book listing and every program call are suspend functions returning a Response.
 * Library, stop-at and review calls return a plain Call that the caller must execute or enqueue.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.rating.models.Review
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
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.books.BooksReviewRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.categories.CategoriesRequestBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.BookStopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.LibraryRequestBody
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
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DhadApiService {


	/*--------------------------- Auth Api calls ----------------------------------------------- */

	@POST("app/login")
	fun login(@Body body: LoginRequest): Single<Response<DhadApiResponse<LoginResponse>>>

	@POST("app/signup")
	fun signUp(@Body body: SignUpBody): Single<Response<DhadApiResponse<SignUpResponse>>>

	@POST("app/resend-verification")
	fun resendVerificationLink(@Body body: ResendVerificationLinkBody): Single<Response<DhadApiResponse<Any>>>

	//	ResetPassword
	@POST("app/reset-password")
	fun resetPassword(@Body body: ResetPasswordBody): Single<Response<DhadApiResponse<Any>>>


	@POST("app/forget-password")
	fun requestResetPasswordCode(@Body body: RequestResetPasswordCodeBody): Single<Response<DhadApiResponse<Any>>>


	@GET("app/user-profile")
	fun getUserProfile(): Single<Response<DhadApiResponse<User>>>



	/*------------------------------ Data calls ---------------------------------------------- */

	@GET("app/config")
	fun getConfiguration(): Single<Response<DhadApiResponse<Configuration>>>

	/**
	 * Suspends until the reply arrives and returns the Response itself, so an HTTP error status
	 * comes back as a value to inspect rather than as an exception.
	 */
	@POST("app/all-books")
	suspend fun getBooksResponse(@Body body: BooksRequestBody): Response<DhadApiResponse<List<Book>>>

	/**
	 * The id replaces {bookId} in the path, so bookId 42 requests app/book/42.
	 */
	@GET("app/book/{bookId}")
	fun getBookWithId(@Path("bookId") bookId : Int) : Single<Response<DhadApiResponse<Book>>>

	@POST("app/all-categories")
	fun getCategories(@Body body: CategoriesRequestBody): Single<Response<DhadApiResponse<CategoriesResponse>>>


	/**
	 * Returns an unstarted Call; the request is sent only when the caller executes or enqueues it.
	 */
	@POST("app/library")
	fun getLibrary(@Body body: LibraryRequestBody): Call<DhadApiResponse<List<LibraryItem>>>

	/**
	 * Sends the book id only in the path, with no request body, so adding book 42 posts to
	 * app/library/42.
	 */
	@POST("app/library/{bookId}")
	fun addBookToLibrary(@Path("bookId") bookId: Int): Call<DhadApiResponse<Any>>

	/**
	 * Its body is a BookStopAtRequest, a different type from the StopAtRequest that
	 * NetworkDataStore.updateStopAt accepts.
	 */
	@POST("app/add-stop-at")
	fun saveBookLastPoint(@Body body: BookStopAtRequest): Call<DhadApiResponse<Any>>

	@POST("app/add-book-review")
	fun addReview(@Body body: BooksReviewRequest): Call<DhadApiResponse<Review>>

	// subscriptions

	@POST("app/add-subscribe")
	fun sendSubscriptionReceipts(@Body receipts: SubscriptionRequest): Single<Response<DhadApiResponse<Any>>>

	/**
	 * Shares the POST app/program path with getProgramWithId. This one sends a JSON body and
	 * returns a DhadResponse of programs, while that one sends a single form field.
	 */
	@POST("app/program")
	suspend fun getProgramsResponse(@Body body: ProgramsQueryBody): Response<DhadApiResponse<DhadResponse<Program>>>

	/**
	 * FormUrlEncoded makes the field the whole body, so programId 7 is sent as id=7.
	 */
	@FormUrlEncoded
	@POST("app/program")
	suspend fun getProgramWithId(@Field("id") programId : Int) : Response<DhadApiResponse<ProgramDetailsDataModel>>

	@GET("app/program-episode/{episodeId}")
	suspend fun getEpisode(@Path("episodeId") episodeId: Int): Response<DhadApiResponse<ProgramEpisode>>

	/**
	 * Shares PUT app/program-library with followProgram, and only the field name tells them apart:
	 * episode_id=5 here versus program_id=5 there. A GET on the same path lists library programs.
	 */
	@FormUrlEncoded
	@PUT("app/program-library")
	suspend fun addEpisodeToLibrary(@Field("episode_id") episodeId: Int): Response<DhadApiResponse<Any>>

	@FormUrlEncoded
	@PUT("app/program-library")
	suspend fun followProgram(@Field("program_id") programId: Int): Response<DhadApiResponse<Any>>
	@GET("app/program-library")
	suspend fun getLibraryPrograms(): Response<DhadApiResponse<List<ProgramDetailsDataModel>>>

	/**
	 * Both fields go in a form body, so rating program 3 with 4 sends programId=3&rate=4.
	 */
	@FormUrlEncoded
	@POST("app/rating-program")
	suspend fun rateProgram(@Field("programId") programId: Int, @Field("rate") rate: Int): Response<DhadApiResponse<Any>>
}
