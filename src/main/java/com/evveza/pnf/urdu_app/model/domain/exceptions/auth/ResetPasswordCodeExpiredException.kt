/*
 * Message-less unchecked exception; no fields, so its type conveys everything.
 */
package com.evveza.pnf.urdu_app.model.domain.exceptions.auth

class ResetPasswordCodeExpiredException : RuntimeException()
