/*
 * Message-less unchecked exception; handlers match on its class, nothing else.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class PasswordsDontMatchException : RuntimeException()
