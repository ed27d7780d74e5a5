/*
 * Unchecked exception with no message or cause, told apart only by type.
 */
package com.evveza.in_app_payments.internal.exceptions

class BillingUnavailable : RuntimeException()
