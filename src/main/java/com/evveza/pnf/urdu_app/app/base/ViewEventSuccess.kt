/*
 * View event carrying the successfully loaded data of type T.
 */
package com.evveza.pnf.urdu_app.app.base

data class ViewEventSuccess<T>(val data: T) : ViewEvent<T>()
