/*
 * Unchecked exception without message or cause, recognised only by type.
 */
package com.evveza.in_app_payments.internal.exceptions

class InAppItemAlreadyOwned : RuntimeException()
