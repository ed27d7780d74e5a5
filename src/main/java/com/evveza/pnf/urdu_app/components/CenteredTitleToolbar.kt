/*
 * Shows the toolbar title in its own TextView child, created on the first setTitle call and
 * centred by its layout gravity; later calls only replace the text, and setTitleTextColor styles
 * that same view.
 */
package com.evveza.pnf.urdu_app.components

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.evveza.pnf.urdu_app.R

class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    Toolbar(context, attrs, defStyleAttr) {
    private var titleTextView: TextView? = null

    override fun setTitle(title: CharSequence?) {
        // Kept in titleTextView so repeated calls reuse one child instead of adding another each
        // time.
        if (titleTextView == null) {
            val textView: TextView =
                TextView(getContext())
            textView.setSingleLine()
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.CENTER_HORIZONTAL
            // The setTextAppearance overload without a Context needs API 23; older releases use
            // the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.TextAppearance_ToolbarTitle)
            } else {
                textView.setTextAppearance(textView.context, R.style.TextAppearance_ToolbarTitle)
            }
            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            textView.layoutParams = layoutParams
            textView.gravity = Gravity.CENTER
            textView.setBackgroundColor(Color.TRANSPARENT)
            addView(textView)
            titleTextView = textView
        }
        titleTextView?.text = title
    }

    /**
     * Has no effect before the first setTitle call, because the colour goes only to the title view
     * and that view does not exist yet.
     */
    override fun setTitleTextColor(color: Int) {
        titleTextView?.setTextColor(color)
    }
}
