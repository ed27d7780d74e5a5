/*
 * Network failure for a server that cannot be reached, keeping the original throwable as its
 * cause.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

class ServerUnreachableException(error: Throwable): NetworkException(error)
