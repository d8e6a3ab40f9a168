/*
 * Finds a container's list-like content and tests whether it has scrolled away from its top.
 */
package tech.obnevik.ui.refresh

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

/**
 * 工具类
 */
object ScrollUtil {

    @JvmStatic
    fun childScrolled(child: View): Boolean {
        // AdapterViews count as scrolled when row 0 isn't first or sits above the top;
        // RecyclerViews unless their first child is adapter position 0 with top 0; other views
        // when scrollY > 0.
        return when (child) {
            is AdapterView<*> -> (child.firstVisiblePosition != 0
                    || (child.firstVisiblePosition == 0
                    && child.getChildAt(0) != null && child.getChildAt(0).top < 0))

            else -> if (child.scrollY > 0) return true else false
        } || when (child) {
            is RecyclerView -> {
                val firstComplete = child.getChildAt(0)
                !(child.getChildAdapterPosition(firstComplete) == 0 && firstComplete.top == 0)
            }

            else -> false
        }
    }

    @JvmStatic
    fun findScrollableChild(viewGroup: ViewGroup): View {
        // Content is read from index 1; a wrapper ViewGroup there is replaced by its first child
        // only if that child is a list.
        var child = viewGroup.getChildAt(1)
        if (!((child is RecyclerView) || child is AdapterView<*>) && child is ViewGroup) {
            val firstChild = child.getChildAt(0)
            if (firstChild is RecyclerView || firstChild is AdapterView<*>) {
                child = firstChild
            }
        }
        return child
    }

}
