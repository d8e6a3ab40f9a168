/*
 * Turns scroll distance into title-bar colors, for both a `NestedScrollView` and a `RecyclerView`.
 * Each source converts its scroll into a distance and sends it to `onScrollProgress`. That method
 * divides the distance by `maxOffset` and blends from transparent to a white background and black
 * text, capped at full strength. `maxOffset` and `onOffsetChanged` must be set before the first
 * scroll.
 */
package com.zenlarel.ainur.user.ui.profile

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import d.i.b.util.ColorUtils2
import kotlin.math.abs
import kotlin.math.min

class TitleScrollListener : RecyclerView.OnScrollListener(),
    NestedScrollView.OnScrollChangeListener {
    var maxOffset: Int = 0
    lateinit var onOffsetChanged: (bgColor: Int, textColor: Int) -> Unit

    var lastRatio = 0F

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        onScrollProgress(abs(scrollY.toFloat()))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Uses the first item's top edge; once that item is no longer laid out, no update is sent.
        val itemView =
            recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
        onScrollProgress(abs(itemView.top.toFloat()))
    }

    fun onScrollProgress(top: Float) {
        // Example: top 150 with maxOffset 300 gives 0.5, a half blend of both colors.
        val ratio = top / maxOffset
        // Past full opacity, repeated callbacks are skipped; the first step past 1 still sends the
        // capped colors.
        if (lastRatio > 1 && ratio > 1) {
            lastRatio = ratio
            return
        }

        val bgColor = ColorUtils2.blendColors(
            0x00000000, -0x1, min(ratio, 1.0f)
        )
        val textColor = ColorUtils2.blendColors(
            0x00000000, -0x1000000, min(ratio, 1.0f)
        )

        onOffsetChanged.invoke(bgColor, textColor)
        lastRatio = ratio
    }
}
