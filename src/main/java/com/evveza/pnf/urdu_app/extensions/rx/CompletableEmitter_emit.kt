/*
 * Sends completion or error to a Completable only while its observer is still subscribed.
 */
package com.evveza.pnf.urdu_app.extensions.rx

import io.reactivex.CompletableEmitter

fun CompletableEmitter.emitComplete() {
    if (!isDisposed) {
        onComplete()
    }
}

fun CompletableEmitter.emitError(e: Throwable) {
    if (!isDisposed) {
        onError(e)
    }
}
