/*
 * Network failure of an HTTP call that keeps the underlying throwable as its cause.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

class HttpCallFailureException(error: Throwable): NetworkException(error)
