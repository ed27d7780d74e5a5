/*
 * Turns a Retrofit response into a NetworkResource that pairs a cache flag with the body. An
 * unsuccessful response throws DhadApiException carrying the error body text and the HTTP code.
 */
package com.evveza.pnf.urdu_app.extensions.retrofit

import com.evveza.pnf.urdu_app.model.components.NetworkResource
import com.evveza.pnf.urdu_app.model.components.exceptions.DhadApiException
import retrofit2.Response

fun <T> Response<T>.toNetworkResource(): NetworkResource<T> {
    if (!isSuccessful)
        throw DhadApiException(errorBody()?.string(), code())

    // A successful response with a null body throws NullPointerException here.
    return NetworkResource(isFromCache(), body()!!)
}
