/*
 * Routes any upstream error into NetworkDataStoreImpl.defaultErrorHandle and continues with
 * whatever Single that handler returns.
 */
package com.evveza.pnf.urdu_app.extensions.rx

import com.evveza.pnf.urdu_app.model.components.NetworkResource
import com.evveza.pnf.urdu_app.model.domain.repository.network.NetworkDataStoreImpl
import io.reactivex.Single

fun <T> Single<NetworkResource<T>>.defaultHandleApiErrors(): Single<NetworkResource<T>> {
    // Success values pass through untouched; only error signals reach the handler.
    return onErrorResumeNext { NetworkDataStoreImpl.defaultErrorHandle(it) }
}
