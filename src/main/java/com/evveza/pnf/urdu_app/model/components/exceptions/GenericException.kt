/*
 * Runtime exception carrying only an optional message and no cause.
 */
package com.evveza.pnf.urdu_app.model.components.exceptions

class GenericException(message: String?): RuntimeException(message)
