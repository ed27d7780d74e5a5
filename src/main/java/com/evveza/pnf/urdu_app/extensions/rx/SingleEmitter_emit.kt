/*
 * Sends a value or error to a Single only while its observer remains subscribed.
 */
package com.evveza.pnf.urdu_app.extensions.rx

import io.reactivex.SingleEmitter

fun <T> SingleEmitter<T>.emitSuccess(value: T) {
    if (!isDisposed) {
        onSuccess(value)
    }
}

fun <T> SingleEmitter<T>.emitError(e: Throwable) {
    if (!isDisposed) {
        onError(e)
    }
}
