package com.evveza.pnf.urdu_app.extensions.rx

import com.evveza.pnf.urdu_app.extensions.retrofit.toNetworkResource
import com.evveza.pnf.urdu_app.model.components.NetworkResource
import io.reactivex.Single
import retrofit2.Response

/**
 * A Single might emit two types of values
 * 1. A response: the response may represent a success or a failure.
 * 2. A throwable: this represents a network failure
 *
 * This method maps the response to a [Single] wrapping a [NetworkResource]; errors pass through unchanged.
 */
fun <T> Single<Response<T>>.mapToNetworkResponse(): Single<NetworkResource<T>> {
    return map {
        // Runs for every delivered response, whatever its status code; throwables skip map, so
        // downstream still needs error handling.
        it.toNetworkResource()
    }
}
