/*
 * Implements NetworkDataStore by forwarding each call to DhadApiService, which is taken from a
 * Dagger Lazy only when first needed. Methods returning Single pass the Retrofit response through
 * execute. They then use either the shared defaultHandleApiErrors extension or their own chain,
 * which turns certain resource codes in a successful reply into domain exceptions and sends every
 * error through defaultErrorHandle. The Call and suspend methods return Retrofit's raw result
 * without any of this mapping, so their callers handle failures themselves.
 */
package com.evveza.pnf.urdu_app.model.domain.repository.network

import com.evveza.pnf.urdu_app.app.program.details.ProgramDetailsDataModel
import com.evveza.pnf.urdu_app.app.program.details.ProgramEpisode
import com.evveza.pnf.urdu_app.app.rating.models.Review
import com.evveza.pnf.urdu_app.extensions.rx.defaultHandleApiErrors
import com.evveza.pnf.urdu_app.extensions.rx.mapNetworkErrors
import com.evveza.pnf.urdu_app.extensions.rx.mapToNetworkResponse
import com.evveza.pnf.urdu_app.model.components.NetworkResource
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import com.evveza.pnf.urdu_app.model.components.exceptions.GenericException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.InvalidCredentialsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.ResetPasswordCodeExpiredException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.UserAlreadyExistsException
import com.evveza.pnf.urdu_app.model.domain.exceptions.auth.UserNotVerifiedException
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
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.library.StopAtRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.programs.ProgramsQueryBody
import com.evveza.pnf.urdu_app.model.domain.repository.network.request.subscriptions.SubscriptionRequest
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.CategoriesResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadApiResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.DhadResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.LoginResponse
import com.evveza.pnf.urdu_app.model.domain.repository.network.response.auth.SignUpResponse

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Response

@Singleton
class NetworkDataStoreImpl @Inject constructor(
    private val apiServiceProvider: dagger.Lazy<DhadApiService>
) : NetworkDataStore {
    /**
     * Kotlin's lazy calls the provider once, on the first API method invoked, so constructing this
     * singleton never builds the service; every later call reuses that same instance.
     */
    private val apiService: DhadApiService by lazy {
        apiServiceProvider.get()
    }

    companion object {
        // API errors are reported as a generic failure; all other errors pass through unchanged
        fun <T> defaultErrorHandle(e: Throwable): Single<NetworkResource<T>> {
            return if (e is DhadApiException) {
                // Only the message is kept; the original exception type and its responseCode are
                // lost, so callers cannot tell one API failure from another.
                Single.error(GenericException(e.message))
            } else {
                Single.error<NetworkResource<T>>(e)
            }
        }
    }

    /**
     * mapNetworkErrors is chained after mapToNetworkResponse, so any error raised while converting
     * the Response also reaches it.
     */
    private fun <T> execute(single: Single<Response<T>>): Single<NetworkResource<T>> =
        single.mapToNetworkResponse().mapNetworkErrors()

    override fun getConfiguration(): Single<NetworkResource<DhadApiResponse<Configuration>>> {
        return execute(apiService.getConfiguration()).defaultHandleApiErrors()
    }

    override fun login(request: LoginRequest): Single<NetworkResource<DhadApiResponse<LoginResponse>>> {
        return execute(apiService.login(request))
            .doOnSuccess {
                // An unverified account is only recognisable by the server's message text
                if (it.resource.message == "في بريدك رسالة نود منك فتحها، وضغط الرابط فيها، لإتمام تفعيل حسابك .. نحن بانتظارك") {
                    throw UserNotVerifiedException()
                }
            }.onErrorResumeNext {
                // Exceptions thrown inside doOnSuccess above also arrive here. Only a
                // DhadApiException with responseCode 403 becomes InvalidCredentialsException.
                // Everything else goes to defaultErrorHandle, which passes non-API exceptions such
                // as UserNotVerifiedException through unchanged.
                if (it is DhadApiException && it.responseCode == 403) Single.error<NetworkResource<DhadApiResponse<LoginResponse>>>(
                    InvalidCredentialsException()
                )
                else defaultErrorHandle(it)
            }
    }

    override fun requestResetPasswordCode(request: RequestResetPasswordCodeBody): Single<NetworkResource<DhadApiResponse<Any>>> {
        return execute(apiService.requestResetPasswordCode(request))
            .doOnSuccess {
                // A reply that arrives as success but carries resource code 197 is turned into
                // InvalidCredentialsException. Because it is thrown inside doOnSuccess, it becomes
                // an error for onErrorResumeNext, and defaultErrorHandle leaves it unchanged.
                if (it.resource.code == 197) {
                    throw InvalidCredentialsException()
                }
            }
            .onErrorResumeNext {
                defaultErrorHandle(it)
            }
    }

    override fun changePassword(body: ResetPasswordBody): Single<NetworkResource<DhadApiResponse<Any>>> {
        // Only resource code 210 is turned into an error here; a reply with any other code is
        // emitted as success, and the caller must inspect it.
        return execute(apiService.resetPassword(body))
            .doOnSuccess {
                val code = it.resource.code
                if (code == 210) {
                    //ResetPasswordCodeExpired
                    throw ResetPasswordCodeExpiredException()
                }

            }
            .onErrorResumeNext {
                defaultErrorHandle(it)
            }
    }


    override fun signUp(body: SignUpBody): Single<NetworkResource<DhadApiResponse<SignUpResponse>>> {
        return execute(apiService.signUp(body))
            .doOnSuccess {
                // Resource code 108 becomes UserAlreadyExistsException, which defaultErrorHandle
                // passes through untouched; any other code reaches the subscriber as a successful
                // result.
                if (it.resource.code == 108)
                    throw UserAlreadyExistsException()
            }
            .onErrorResumeNext {
                defaultErrorHandle(it)
            }
    }

    override fun resendVerificationLink(body: ResendVerificationLinkBody): Single<NetworkResource<DhadApiResponse<Any>>> {
        return execute(apiService.resendVerificationLink(body)).defaultHandleApiErrors()
    }

    override fun getBookWithId(bookId: Int): Single<NetworkResource<DhadApiResponse<Book>>> {
        // These fixups mutate the emitted Book in place before subscribers see it. Because they
        // run after defaultHandleApiErrors, an exception thrown from them does not go through that
        // error mapping.
        return execute(apiService.getBookWithId(bookId)).defaultHandleApiErrors()
            .doOnSuccess {
                it.resource.data.isSnapshot = false
                it.resource.data.updateObjectLocalIds()
            }
    }

    override fun getCategories(body: CategoriesRequestBody): Single<NetworkResource<DhadApiResponse<CategoriesResponse>>> {
        return execute(apiService.getCategories(body)).defaultHandleApiErrors()
    }

    override fun getUser(): Single<NetworkResource<DhadApiResponse<User>>> {
        return execute(apiService.getUserProfile()).defaultHandleApiErrors()
            .doOnSuccess {
                // As with books, updateObjectLocalIds runs on the User in place after error
                // mapping, so subscribers receive the already-updated object.
                it.resource.data.updateObjectLocalIds()
            }
    }

    override fun sendSubscriptionReceipts(request: SubscriptionRequest): Single<NetworkResource<DhadApiResponse<Any>>> {
        return execute(apiService.sendSubscriptionReceipts(request)).defaultHandleApiErrors()
    }

    override fun getLibrary(
        responseSizeNeeded: Int,
        offset: Int
    ): Call<DhadApiResponse<List<LibraryItem>>> {
        // Returns an unexecuted Retrofit Call, so nothing is sent until the caller executes or
        // enqueues it. LibraryRequestBody takes its arguments by position: page size first, then
        // offset.
        return apiService.getLibrary(LibraryRequestBody(responseSizeNeeded, offset))
    }
    override suspend fun getLibraryPrograms(): Response<DhadApiResponse<List<ProgramDetailsDataModel>>> {
        // Returning Retrofit's Response from a suspend call means a non-2xx status comes back as a
        // Response rather than an exception. Transport failures are thrown straight to the caller,
        // with no mapping to domain exceptions.
        return apiService.getLibraryPrograms()
    }
    override fun addBookToLibrary(bookId: Int): Call<DhadApiResponse<Any>> {
        return apiService.addBookToLibrary(bookId)
    }

    override fun updateStopAt(request: StopAtRequest): Call<DhadApiResponse<Any>> {
        // Only bookId, chapterNumber and stopAt are copied from StopAtRequest into the
        // BookStopAtRequest sent to the saveBookLastPoint endpoint.
        return apiService.saveBookLastPoint(
            BookStopAtRequest(
                bookId = request.bookId,
                chapterNumber = request.chapterNumber,
                stopAt = request.stopAt
            )
        )
    }

    override fun addReview(
        bookId: Int,
        comment: String,
        storyRating: Int,
        narratorRating: Int
    ): Call<DhadApiResponse<Review>> {
        // The storyRating and narratorRating parameters are renamed into the request's storyRate
        // and narratorsRate fields. No range check on either rating is made here.
        return apiService.addReview(
            BooksReviewRequest(
                bookId = bookId,
                comment = comment,
                storyRate = storyRating,
                narratorsRate = narratorRating
            )
        )
    }
    override suspend fun getBooksRemote(request: BooksRequestBody):  Response<DhadApiResponse<List<Book>>>{
        // Unlike getLibrary, book paging is defined entirely by the caller's BooksRequestBody and
        // is forwarded unchanged.
        return apiService.getBooksResponse(request)
    }

    override suspend fun getProgramsRemote(request: ProgramsQueryBody):  Response<DhadApiResponse<DhadResponse<Program>>>{
        // The result is a DhadResponse<Program> wrapped in DhadApiResponse, not a plain list, so
        // callers unwrap two layers to reach the programs.
        return apiService.getProgramsResponse(request)
    }

    override suspend fun getProgramWithId(programId : Int) : Response<DhadApiResponse<ProgramDetailsDataModel>> {
        return apiService.getProgramWithId(programId)
    }

    override suspend fun getEpisode(episodeId : Int) : Response<DhadApiResponse<ProgramEpisode>> {
        return apiService.getEpisode(episodeId)
    }

    override suspend fun followProgram(programId: Int): Response<DhadApiResponse<Any>> {
        return apiService.followProgram(programId)
    }

    override suspend fun addEpisode(episodeId: Int): Response<DhadApiResponse<Any>> {
        // The episode is added through the addEpisodeToLibrary endpoint. A failure shows up only
        // in the returned Response's status.
        return apiService.addEpisodeToLibrary(episodeId)
    }

    override suspend fun rateProgram(programId: Int, rating: Int): Response<DhadApiResponse<Any>> {
        // programId and rating are forwarded exactly as given; the rating's value is not checked
        // or clamped before the request is made.
        return apiService.rateProgram(programId, rating)
    }


}
