/*
 * Runtime exception for having no network, carrying neither a message nor a cause.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

class NoNetworkException: RuntimeException()
