/*
 * Error state holding an optional throwable and data.
 */
package com.evveza.pnf.urdu_app.app.base

data class ViewEventError<T:Any?>(val throwable: Throwable?, val data: T?) : ViewEvent<T>()
