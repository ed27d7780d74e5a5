/*
 * Unchecked exception lacking message or cause, identified by its type alone.
 */
package com.evveza.in_app_payments.internal.exceptions

class UserCancelled : RuntimeException()
