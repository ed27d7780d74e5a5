/*
 * Message-less unchecked exception; catch sites recognise it solely by class.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class InvalidPasswordFormatException : RuntimeException()
