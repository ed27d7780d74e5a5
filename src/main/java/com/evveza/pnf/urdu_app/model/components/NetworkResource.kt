/*
 * Pairs a value with a cache-origin flag; out T allows covariant assignment.
 */
package com.evveza.pnf.urdu_app.model.components

data class NetworkResource<out T>(val isFromCache: Boolean, val resource: T)
