/*
 * Unchecked exception with no message or cause, so catch by type.
 */
package com.evveza.in_app_payments.internal.exceptions

class FeatureNotSupported : RuntimeException()
