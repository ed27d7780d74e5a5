/*
 * Unchecked exception with no message or cause, identified solely by type.
 */
package com.evveza.in_app_payments.internal.exceptions

class ClientClosed : RuntimeException()
