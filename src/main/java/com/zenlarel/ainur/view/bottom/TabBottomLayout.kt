/*
 * Lays a white tab bar along the bottom of the layout and keeps one TabBottom per tab config.
 * inflateItem rebuilds the bar, attaches it once, gives the first child a bottom margin that
 * clears it, and activates tab 0. activeItem passes the chosen config and badge to every tab, so
 * each tab sets its own selected state. A click only reports to the single listener, and the host
 * must call activeItem to actually switch tabs.
 */
package com.zenlarel.ainur.view.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.ui.tabs.TabConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.tab.common.IRTabLayout

/**
 * The main screen's bottom tab bar over its content (the first child), with one TabBottom a tab.
 */
class TabBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRTabLayout<TabBottom, TabConfig<*>> {
    private val mTabBottomViews = ArrayList<TabBottom>()
    private var mItemList: List<TabConfig<*>> = emptyList()
    private var mActiveItem: TabConfig<*>? = null
    private var mTabActiveChangeListener: IRTabLayout.OnTabActiveListener<TabConfig<*>>? = null
    private val mBar = LinearLayout(context).apply {
        setBackgroundColor(Color.WHITE)
        // clipChildren is turned off here and on the layout itself, so tab views can draw past
        // their own bounds.
        clipChildren = false
    }

    init {
        clipChildren = false
    }

    override fun activeItem(activeIndex: Int, badge: Int) {
        // Throws IndexOutOfBoundsException for an index outside the current list, which includes
        // every index before the first inflateItem.
        val nextItem = mItemList[activeIndex]
        mActiveItem = nextItem
        mTabBottomViews.forEach { it.setSelectedState(nextItem, badge) }
    }

    /**
     * Compares with equals and returns null when no tab holds the config.
     */
    override fun findTab(data: TabConfig<*>): TabBottom? = mTabBottomViews.firstOrNull { it.getTabItem() == data }

    override fun addTabActiveChangeListener(listener: IRTabLayout.OnTabActiveListener<TabConfig<*>>) {
        // Only one listener is kept; a later call replaces the earlier one.
        mTabActiveChangeListener = listener
    }

    override fun inflateItem(itemList: List<TabConfig<*>>) {
        // An empty list is ignored and the previous tabs stay as they are.
        if (itemList.isEmpty()) return
        mItemList = itemList
        mBar.removeAllViews()
        mTabBottomViews.clear()
        itemList.forEachIndexed { index, item ->
            val tabBottom = TabBottom(context)
            tabBottom.setTabItem(item)
            tabBottom.setOnClickListener {
                // The host decides whether the tab becomes active (the "我的" tab asks for login).
                mTabActiveChangeListener?.onTabActiveChange(index, mActiveItem, item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Zero width with weight 1 splits the bar evenly, so four tabs each get a quarter of
            // the width.
            mBar.addView(tabBottom, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            mTabBottomViews.add(tabBottom)
        }
        // Checked so that rebuilding the tabs neither adds the bar twice nor resets the content
        // margin. The content must already be child 0 when this first runs.
        if (mBar.parent == null) {
            addView(mBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
            // The content ends where the bar begins.
            (getChildAt(0).layoutParams as LayoutParams).bottomMargin = DisplayUtil.dp2px(56f, resources)
        }
        // A rebuild always lands on the first tab, whatever was active before.
        activeItem(0)
    }
}
