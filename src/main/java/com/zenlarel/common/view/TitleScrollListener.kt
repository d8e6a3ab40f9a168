package com.zenlarel.common.view

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import d.i.b.util.ColorUtils2
import tech.obnevik.library.util.DisplayUtil
import kotlin.math.abs
import kotlin.math.min

class TitleScrollListener(
    thresholdDp: Float = DisplayUtil.getStatusBarHeight().toFloat(),
    private val callback: ((Int, Int, Float) -> Unit)
) : RecyclerView.OnScrollListener(), NestedScrollView.OnScrollChangeListener {

    private val thresholdPx: Int = DisplayUtil.dp2px(thresholdDp)
    private var lastOffset = 0f
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val view =
            recyclerView.findViewHolderForAdapterPosition(0)?.itemView ?: return
        // The offset is measured from the top of the first adapter item. While that item has no
        // view holder, no update is sent.
        onScrollOffset(abs(view.top).toFloat())
    }

    // Fades the colors from transparent to white and black as the offset approaches the threshold
    private fun onScrollOffset(top: Float) {
        // With a 100px threshold, a top of 50 gives 0.5, half faded. The colors clamp at 1, but
        // the raw offset is passed on.
        val offset = top / thresholdPx
        // The first call past 1 still delivers full color. Later calls are skipped until the
        // offset returns to 1 or below, and that call is delivered.
        if (lastOffset > 1 && offset > 1) {
            lastOffset = offset
            return
        }
        val lightColor = ColorUtils2.blendColors(0, 0xffffffff.toInt(), min(offset, 1f))
        val darkColor = ColorUtils2.blendColors(0, 0xff000000.toInt(), min(offset, 1f))
        callback(lightColor, darkColor, offset)
        lastOffset = offset
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        onScrollOffset(abs(scrollY.toFloat()))
    }
}
