/*
 * Sealed base for screen states with a mutable consumed flag; companion factories build success,
 * error and loading events.
 */
package com.evveza.pnf.urdu_app.app.base

sealed class ViewEvent<T:Any?>(var consumed: Boolean = false) {
    companion object {
        fun <T> success(data: T?) : ViewEvent<T> {
            // Unchecked cast; null passes because T may be nullable.
            return ViewEventSuccess(data as T)
        }

        fun <T> error(throwable: Throwable? = null, data: T? = null) : ViewEvent<T> {
            return ViewEventError(throwable, data)
        }

        fun <T> loading(data: T? = null) : ViewEvent<T> {
            return ViewEventLoading(data)
        }
    }
}
