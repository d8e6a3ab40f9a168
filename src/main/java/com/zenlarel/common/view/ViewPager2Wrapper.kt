/*
 * Wraps a ViewPager2 that must be its first child and decides in dispatchTouchEvent whether the
 * parent may intercept each gesture. The pager is looked up after construction through post. Each
 * ACTION_DOWN records the start point, each ACTION_MOVE compares the deltas and the total
 * horizontal travel with the current page, and ACTION_UP or ACTION_CANCEL re-enables paging.
 */
package com.zenlarel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

/**
 * 1、上下滑动的距离大于左右滑动的距离时,禁止子代viewPager响应用户输入
 * 2、左右滑动时:
 *      1)到达最后一个页面,且继续左滑
 *      2)到达第一个页面且继续右滑
 *    两种情况下允许parent拦截事件,其余情况禁止parent拦截
 */
class ViewPager2Wrapper : FrameLayout {

    private var viewPager: ViewPager2? = null

    private var lastX = 0f
    private var lastY = 0f

    //rawX down的时候当前x坐标
    private var downRawX = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The children are not yet attached while the constructor runs, so the lookup is deferred;
        // until it runs, viewPager is null and count is 0.
        post { findViewPager() }
    }

    private fun findViewPager() {
        // The cast throws if the first child is not a ViewPager2.
        viewPager = getChildAt(0) as ViewPager2
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val count = viewPager?.adapter?.itemCount ?: 0

        when(ev?.action){
            MotionEvent.ACTION_DOWN ->{
                lastX = ev.x
                lastY = ev.y
                downRawX = ev.rawX
                //先禁止parent拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val absY = ev.y - lastY
                val absX = ev.x - lastX
                lastX = ev.x
                lastY = ev.y
                // Compares deltas between consecutive events, not totals from the down point, so
                // one steep step is enough.
                if (Math.abs(absY) > Math.abs(absX)) {
                    // Paging stays disabled for the rest of the gesture, until ACTION_UP or ACTION_CANCEL.
                    viewPager?.isUserInputEnabled = false
                }
                // Total horizontal travel since ACTION_DOWN, in screen coordinates. For example,
                // on the last of 5 pages (index 4), a leftward drag makes rawX negative and hands
                // the gesture to the parent.
                var rawX = ev.rawX - downRawX
                val index: Int = viewPager?.currentItem ?: 0
                if (index == count - 1 && rawX < 0){
                    parent.requestDisallowInterceptTouchEvent(false)
                }else if(index == 0 && rawX > 0){
                    parent.requestDisallowInterceptTouchEvent(false)
                }else{
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                viewPager?.isUserInputEnabled = true
            }
        }

        return super.dispatchTouchEvent(ev)
    }
}
