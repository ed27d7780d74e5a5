/*
 * Clears the error state shown on a TextInputLayout or a plain EditText.
 */
package com.evveza.pnf.urdu_app.extensions.text_input_layout

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.dismissError() {
    this.isErrorEnabled = false
    this.error = null
}

fun EditText.dismissError() {
    // Setting the error to null removes both its message and its error icon.
    this.error = null
}
