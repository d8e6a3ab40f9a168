/*
 * Sets a view's pixel height, creating MATCH_PARENT-wide params when it has none.
 */
package core.app.common.ext

import android.view.View
import android.view.ViewGroup

fun View.setHeight(height: Int) {
    layoutParams = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)).also {
        it.height = height
    }
}
