/*
 * Message-less unchecked exception; callers distinguish it by class rather than message.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class UserAlreadyExistsException : RuntimeException()
