/*
 * Open base class for network failures. Each subclass must supply the throwable that caused it.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

open class NetworkException(error: Throwable): RuntimeException(error)
