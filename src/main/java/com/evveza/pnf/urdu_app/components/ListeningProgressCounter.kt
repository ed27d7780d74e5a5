/*
 * Draws a circular progress ring behind an inflated label and value text. Construction inflates
 * the layout, reads the styled attributes and builds three paints. onMeasure sizes a top-to-bottom
 * gradient and the bounding rectangle, and onDraw paints a background disc, a wedge or a full
 * disc, then erases the middle. In SOLID mode the view skips its own drawing, so only the child
 * texts show.
 */
package com.evveza.pnf.urdu_app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.evveza.pnf.urdu_app.R

class ListeningProgressCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var progress: Int = 0
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Writes straight to the inflated descriptionTextView, so it must not be set before the layout
     * is inflated.
     */
    var label: String? = null
        set(value) {
            if (field != value) {
                field = value
                val descriptionText: TextView = findViewById(R.id.descriptionTextView)
                descriptionText.text = value
            }
        }

    var valueText: String? = null
        set(value) {
            if (field != value) {
                field = value
                val valueText: TextView = findViewById(R.id.valueTextView)
                valueText.text = value
            }
        }

    private var thickness: Int = 0
    private var maxProgress: Int = 0
    private var colorOnTop: Int = 0
    private var colorOnBottom: Int = 0

    @ColorInt
    private var progressBackgroundColor: Int = 0
    /**
     * Stays GRADIENT unless the attribute is present; an attribute value of 0 selects SOLID and 1
     * selects GRADIENT, following the enum's declaration order.
     */
    private var mode: Mode = Mode.GRADIENT

    private lateinit var arcClearPaint: Paint
    private lateinit var actualProgressPaint: Paint
    private lateinit var backgroundProgressPaint: Paint

    private lateinit var boundaries: RectF


    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflation must come first, because the label setter used while loading attributes looks
        // up descriptionTextView.
        inflate(context, R.layout.component_listening_progress_counter, this)
        loadAndSetAttributes(context, attrs)
        // A software layer gives the view its own bitmap, so the CLEAR circle in onDraw erases
        // only the pixels this view drew.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    private fun loadAndSetAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.ListeningProgressCounter)?.also {
            thickness = it.getDimensionPixelSize(7, 0)
            maxProgress = it.getInt(4, 100)
            label = it.getString(3)
            colorOnTop = it.getColor(2, 0)
            colorOnBottom = it.getColor(1, 0)
            progressBackgroundColor =
                it.getColor(6, 0)
            if (it.hasValue(5)) {
                mode =
                    Mode.values()[it.getInt(5, 0)]
            }
            it.recycle()
        }
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // SOLID turns off both onDraw and the onMeasure setup, so boundaries is never assigned in
        // that mode.
        setWillNotDraw(mode == Mode.SOLID)
        backgroundProgressPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = progressBackgroundColor
        }
        actualProgressPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        arcClearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (willNotDraw()) {
            return
        }
        // The gradient runs from colorOnTop at y=0 to colorOnBottom at the measured height, and it
        // is rebuilt on each measure pass.
        actualProgressPaint.shader =
            LinearGradient(
                0f, 0f, 0f, measuredHeight.toFloat(),
                colorOnTop, colorOnBottom,
                Shader.TileMode.MIRROR
            )
        boundaries = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (willNotDraw()) {
            return
        }
        // With width 200 and thickness 20, the final clear circle has radius 80, which leaves a
        // 20-pixel ring; every radius comes from the width.
        canvas?.also {
            // A maxProgress of 0 makes this range empty, so the division below never divides by
            // zero. For example, progress 25 of 100 gives a 90° wedge from twelve to three
            // o'clock.
            if (progress in 1 until maxProgress) {
                val angle = (progress.toFloat() / maxProgress) * 360
                canvas.drawCircle(
                    it.width / 2f,
                    it.height / 2f,
                    it.width / 2f,
                    backgroundProgressPaint
                )
                canvas.drawArc(
                    boundaries,
                    (Companion.ANGLE_NORMALIZATION_OFFSET).toFloat(),
                    angle,
                    true,
                    actualProgressPaint
                )
            } else if (progress == 0) {
                // Zero progress shows only the background disc.
                canvas.drawCircle(
                    it.width / 2f,
                    it.height / 2f,
                    it.width / 2f,
                    backgroundProgressPaint
                )
            } else {
                // Progress at or above maxProgress fills the whole disc with the gradient paint.
                canvas.drawCircle(it.width / 2f, it.height / 2f, it.width / 2f, actualProgressPaint)
            }
            // Clear the centre so only a ring of the given thickness remains
            canvas.drawCircle(
                it.width / 2f,
                it.height / 2f,
                (it.width - 2 * thickness) / 2f,
                arcClearPaint
            )
        }
    }

    companion object {
        /**
         * Canvas angles start at three o'clock and grow clockwise, so −90 starts the wedge at
         * twelve o'clock.
         */
        private const val ANGLE_NORMALIZATION_OFFSET = -90
    }

    private enum class Mode {
        SOLID, GRADIENT
    }
}
