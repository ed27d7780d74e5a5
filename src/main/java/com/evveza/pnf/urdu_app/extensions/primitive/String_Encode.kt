/*
 * Percent-encodes a string with Android's Uri.encode, which leaves letters, digits and a few
 * unreserved marks unchanged.
 */
package com.evveza.pnf.urdu_app.extensions.primitive

import android.net.Uri

fun String.encode(): String? {
    return Uri.encode(this)?.toString()
}
