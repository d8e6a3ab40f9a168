/*
 * Draws a circular progress ring. onMeasure keeps the measured width as the side of a square, and
 * onDraw strokes an arc that starts at the top and turns clockwise, sweeping current out of max of
 * a full turn in the color resource held by color. Setting current redraws the view at once, while
 * changes to max or color show only on the next redraw.
 */
package com.zenlarel.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import tech.obnevik.common.R
import tech.obnevik.library.util.ResUtil

class CircleProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewSize = 0f

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    var current = 1
        set(value) {
            field = value
            invalidate()
        }

    var max = 100

    @ColorRes
    var color = R.color.white

    private val strokeWidth = 10f

    private val arcBounds = RectF()
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.apply {
            style = Paint.Style.STROKE
            strokeWidth = this@CircleProgress.strokeWidth
            color = Color.TRANSPARENT
        }

        val viewRadius = viewSize / 2

        canvas.drawCircle(
            viewRadius, viewRadius, viewRadius - this@CircleProgress.strokeWidth, paint
        )

        paint.color = ResUtil.getColor(color)

        // Insets the oval by the stroke width on every side so the stroke stays inside a square of
        // side viewSize.
        arcBounds.set(
            this@CircleProgress.strokeWidth,
            this@CircleProgress.strokeWidth,
            viewSize - this@CircleProgress.strokeWidth,
            viewSize - this@CircleProgress.strokeWidth
        )

        // The division is integer and happens before the conversion to float, so current 37 and
        // max 100 give 37*360/100 = 133 degrees; max must not be 0, since integer division by zero
        // throws.
        canvas.drawArc(arcBounds, -90f, (current * 360 / max).toFloat(), false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only the width is stored, so the ring is sized as if the view were square.
        viewSize = measuredWidth.toFloat()
    }

    companion object
}
