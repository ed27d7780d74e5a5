/*
 * Message-less unchecked exception; identified by type alone, carrying no extra detail.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class InvalidEmailFormatException : RuntimeException()
