/*
 * Message-less unchecked exception; holds no data beyond its own type.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class UserNotVerifiedException : RuntimeException()
