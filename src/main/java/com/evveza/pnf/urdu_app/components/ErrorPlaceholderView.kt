/*
 * Inflates an error layout with a message and a retry button. handle picks the message string by
 * exception type, and a click on the button goes to whatever onRetryClickListener holds at that
 * moment.
 */
package com.evveza.pnf.urdu_app.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.evveza.pnf.urdu_app.R
import com.evveza.pnf.urdu_app.model.components.exceptions.GenericException
import com.evveza.pnf.urdu_app.model.components.exceptions.NoNetworkException
import com.evveza.pnf.urdu_app.model.components.exceptions.ServerUnreachableException
import com.google.android.material.button.MaterialButton

class ErrorPlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read on each click, so it can be set or replaced after construction; while it is null the
     * button does nothing.
     */
    var onRetryClickListener: OnClickListener? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.error_placeholder_view, this)
        findViewById<MaterialButton>(R.id.action).setOnClickListener { onRetryClickListener?.onClick(it) }
    }

    fun handle(throwable: Throwable) {
        val descriptionText = findViewById<TextView>(R.id.messageTextView)
        val s = when {
            throwable is NoNetworkException -> context?.getString(R.string.check_your_internet_connection)
            throwable is ServerUnreachableException -> context?.getString(R.string.server_not_reachable_error_message)
            // The exception's own message wins; a null message falls back to the generic text, the
            // same text shown for any unlisted type.
            throwable is GenericException -> {
                throwable.message ?: context?.getString(R.string.generic_error_message)
            }
            else -> context?.getString(R.string.generic_error_message)
        }
        descriptionText.text = s
    }

}
