package tech.obnevik.ui.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.library.util.DisplayUtil

/**
 * Even gaps between the cells of a grid: [hSpace] dp between columns and [vSpace] dp between rows,
 * none at the outer edges. A [spanCount] of 0 takes the GridLayoutManager's. A [divider], when
 * given, is drawn in the gaps.
 */
class GridItemDecoration(
    private val hSpace: Float = DEFAULT_SPACE,
    private val vSpace: Float = DEFAULT_SPACE,
    private val spanCount: Int = 0,
    private val divider: Drawable? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val spans = spanCount.takeIf { it > 0 } ?: (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val h = DisplayUtil.dp2px(hSpace, parent.resources)
        val lookup = (parent.layoutManager as? GridLayoutManager)?.spanSizeLookup
        val column = lookup?.getSpanIndex(position, spans) ?: (position % spans)
        val size = lookup?.getSpanSize(position) ?: 1
        val row = lookup?.getSpanGroupIndex(position, spans) ?: (position / spans)
        // Each cell gives up the same width, e.g. 3 columns and 12px: 0+8, 4+4 and 8+0.
        outRect.left = column * h / spans
        outRect.right = h - (column + size) * h / spans
        outRect.top = if (row > 0) DisplayUtil.dp2px(vSpace, parent.resources) else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val outRect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            getItemOffsets(outRect, child, parent, state)
            if (outRect.right > 0) {
                divider.setBounds(child.right, child.top, child.right + outRect.right, child.bottom)
                divider.draw(c)
            }
            if (outRect.top > 0) {
                divider.setBounds(child.left - outRect.left, child.top - outRect.top, child.right + outRect.right, child.top)
                divider.draw(c)
            }
        }
    }

    companion object {
        private const val DEFAULT_SPACE = 10f
    }
}
