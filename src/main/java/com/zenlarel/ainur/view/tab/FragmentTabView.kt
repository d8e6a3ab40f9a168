/*
 * Shows tab pages inside a FrameLayout by handing page display to a TabPagerAdapter. The adapter
 * is accepted only once. setCurrentItem checks the index against the adapter's count and calls
 * showPage only when the index differs from currentPosition. currentFragment asks the adapter for
 * its fragment and needs an adapter to be set first.
 */
package com.zenlarel.ainur.view.tab

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import app.ui.pager.TabPagerAdapter

open class FragmentTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // The adapter can only be set once; later assignments are ignored.
    var mAdapter: TabPagerAdapter? = null
        set(value) {
            if (field == null && value != null) {
                field = value
                // Resetting to -1 makes the first setCurrentItem call show its page, even for
                // position 0.
                currentPosition = -1
            }
        }
    var currentPosition = -1

    val currentFragment: Fragment
        @Throws(IllegalAccessException::class)
        get() {
            if (mAdapter == null) {
                throw IllegalAccessException("please call setAdapter first.")
            }
            // The second !! throws a NullPointerException when the adapter reports no current
            // fragment.
            return mAdapter!!.currentFragment!!
        }

    fun setCurrentItem(position: Int) {
        mAdapter?.let {
            // Out-of-range positions are ignored without changing currentPosition: with a count of
            // 3, position 3 returns here.
            if (position < 0 || position >= it.count)
                return
            // Selecting the already shown position again does not call showPage a second time.
            if (currentPosition != position) {
                currentPosition = position
                it.showPage(this, position)
            }
        }
    }
}
