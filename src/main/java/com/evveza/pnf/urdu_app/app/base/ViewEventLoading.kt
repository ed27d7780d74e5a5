/*
 * Loading view event that may carry data to show while loading.
 */
package com.evveza.pnf.urdu_app.app.base

data class ViewEventLoading<T>(val initialData: T?) : ViewEvent<T>()
