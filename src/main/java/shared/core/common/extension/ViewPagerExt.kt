/*
 * If the pager has no child yet, only the page limit is set.
 */
package shared.core.common.extension

import android.view.View
import androidx.viewpager2.widget.ViewPager2

// 一页一页翻: 只留相邻的一页, 边缘没有回弹
fun ViewPager2.setupPager() {
    offscreenPageLimit = 1
    getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
}
