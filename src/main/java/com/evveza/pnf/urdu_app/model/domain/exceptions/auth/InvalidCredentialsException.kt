/*
 * Message-less unchecked exception; callers tell this failure apart only by type.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class InvalidCredentialsException : RuntimeException()
