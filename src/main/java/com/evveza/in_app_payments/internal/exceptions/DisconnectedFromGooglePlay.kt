/*
 * Unchecked exception carrying no message or cause, distinguished by type alone.
 */
package com.evveza.in_app_payments.internal.exceptions

class DisconnectedFromGooglePlay : RuntimeException()
