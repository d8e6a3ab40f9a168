/*
 * Draws a 1dp #ededed line under each visible RecyclerView child. preDraw picks the hook:
 * onDrawOver paints over the items, and onDraw paints beneath them, so only one of the two draws.
 * Lines span the display width minus horizontalPadding on each side. When hasHeader is set,
 * adapter position 0 gets a full-width rect whose top and bottom are equal.
 */
package com.zenlarel.common.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.library.util.DisplayUtil

class DefaultItemDecoration(
    private var preDraw: Boolean,
    private var hasHeader: Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Line thickness in pixels, added to the child's bottom to get the rect's lower edge.
     */
    private val decorationHeight = DisplayUtil.dp2px(1f)
    private val paint = Paint()

    private var horizontalPadding = 0


    init {
        paint.color = Color.parseColor("#ededed")
    }

    /**
     * The right edge of every line comes from the whole display, not from the parent's width.
     */
    private val screenWidth = DisplayUtil.getDisplayWidthInPx().toFloat()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (!preDraw)
            return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt: View = parent.getChildAt(i)
            if (hasHeader && parent.getChildAdapterPosition(childAt) == 0) {
                c.drawRect(0f, childAt.bottom.toFloat(), screenWidth, childAt.bottom.toFloat(), paint)
            } else {
                // Example: with padding 16 on a 1080px display, the rect runs from x=16 to x=1064.
                c.drawRect(0f + horizontalPadding, childAt.bottom.toFloat(), screenWidth - horizontalPadding, (childAt.bottom + decorationHeight).toFloat(), paint)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (preDraw)
            return

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val childAt: View = parent.getChildAt(i)
            if (hasHeader && parent.getChildAdapterPosition(childAt) == 0) {
                c.drawRect(0f, childAt.bottom.toFloat(), screenWidth, childAt.bottom.toFloat(), paint)
            } else {
                c.drawRect(0f + horizontalPadding, childAt.bottom.toFloat(), screenWidth - horizontalPadding, (childAt.bottom + decorationHeight).toFloat(), paint)
            }
        }
    }

    /**
     * The value is in pixels and is taken off both ends of the non-header lines.
     */
    fun setPaddingHorizontal(padding:Int) {
        horizontalPadding = padding
    }
}
