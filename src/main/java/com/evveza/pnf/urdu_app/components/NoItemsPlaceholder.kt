/*
 * Sets up a centred text placeholder from its styled attributes: the text, plus an optional
 * drawable shown above it. It then applies a fixed drawable padding, text size and font from app
 * resources.
 */
package com.evveza.pnf.urdu_app.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.evveza.pnf.urdu_app.R

class NoItemsPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        loadAndSetAttributes(context, attrs)
    }

    /**
     * Runs after the TextView constructor has applied the XML attributes, so the size, typeface,
     * gravity and drawable padding set here replace any given in the layout XML.
     */
    private fun loadAndSetAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.NoItemsPlaceholder)?.also {
            text = it.getString(1)
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                it.getDrawable(0),
                null,
                null
            )
            it.recycle()
        }
        context.getResources().also {
            compoundDrawablePadding = it.getDimensionPixelSize(R.dimen.generic_xs)
            // COMPLEX_UNIT_PX takes the pixel dimension as it is, without scaling it again.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                it.getDimensionPixelSize(R.dimen.generic_l_font_size).toFloat()
            )
        }
        typeface = ResourcesCompat.getFont(context, R.font.arabic_bold)
        gravity = Gravity.CENTER
    }

}
