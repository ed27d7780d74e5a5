package com.evveza.pnf.urdu_app.extensions.rx

import com.bumptech.glide.load.HttpException
import com.evveza.pnf.urdu_app.model.components.exceptions.HttpCallFailureException
import com.evveza.pnf.urdu_app.model.components.exceptions.NoNetworkException
import com.evveza.pnf.urdu_app.model.components.exceptions.ServerUnreachableException
import io.reactivex.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * In Retrofit, the success of API calls means different things. You may get a response event but
 * its response code may be something else from range 200-299 which is deemed as actual success.
 * Or you may get an exception thrown back like a socket timeout or an unknown host. This extension
 * maps these exceptions to more specific exceptions.
 *
 * [T] is the type of response expected by the extended [Single]
 */
fun <T> Single<T>.mapNetworkErrors(): Single<T> {
    // Only the error path is remapped; a delivered Response with a non-2xx code still arrives as
    // success.
    return onErrorResumeNext {
        // A timeout becomes NoNetworkException without the original; unknown host and
        // HttpException are passed into their wrappers; anything else passes through.
        when (it) {
            is SocketTimeoutException -> Single.error(NoNetworkException())
            is UnknownHostException -> Single.error(ServerUnreachableException(it))
            is HttpException -> Single.error(HttpCallFailureException(it))
            else -> Single.error(it)
        }
    }
}
