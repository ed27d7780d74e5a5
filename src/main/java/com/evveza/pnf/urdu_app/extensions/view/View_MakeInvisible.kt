/*
 * Hides or shows a view, keeping its layout space, and toggles whether it is enabled.
 */
package com.evveza.pnf.urdu_app.extensions.view

import android.view.View

fun <T: View> T.makeInvisible() {
    this.isEnabled = false
    this.visibility = View.INVISIBLE
}

fun <T: View> T.makeVisible() {
    this.isEnabled = true
    this.visibility = View.VISIBLE
}
