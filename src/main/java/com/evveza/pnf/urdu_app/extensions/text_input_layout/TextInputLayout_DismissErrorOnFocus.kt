/*
 * Clears a field's error once it gains focus, so a stale validation message vanishes when the user
 * returns to correct it.
 */
package com.evveza.pnf.urdu_app.extensions.text_input_layout

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.focusChanges
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

fun TextInputLayout.dismissErrorOnFocus(scheduler: Scheduler): Disposable {
    // Throws if the layout has no EditText yet, so call this after the layout is inflated and hold
    // the returned Disposable to stop listening.
    return editText!!
            .focusChanges()
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .subscribe {
                // Focus changes report true on gain and false on loss.
                if(it) {
                    // This resolves to the TextInputLayout version, which also turns off error
                    // display.
                    dismissError()
                }
            }
}

fun EditText.dismissErrorOnFocus(scheduler: Scheduler): Disposable {
    return this
            .focusChanges()
            .observeOn(scheduler)
            .subscribeOn(scheduler)
            .subscribe {
                if(it) {
                    dismissError()
                }
            }
}
