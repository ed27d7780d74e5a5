/*
 * Message-less unchecked exception; the type itself is the only signal.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class InvalidResetCodeFormatException : RuntimeException()
