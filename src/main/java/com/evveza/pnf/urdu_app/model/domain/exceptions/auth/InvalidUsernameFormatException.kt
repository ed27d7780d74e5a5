/*
 * Message-less unchecked exception; carries no cause or text, only its type.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class InvalidUsernameFormatException : RuntimeException()
