/*
 * Lays out a bottom tab bar along the bottom edge of this FrameLayout, over whatever content is
 * its first child. inflateItem must run first: it stores the items, removes every child but the
 * first, then adds a background, a row holding one RTabBottom per item, a divider line and the
 * row, and pads the first scrollable container in the content. mItemList and mTabBottomViews share
 * indexes, which activeItem and onActive use to map an item to its view. A click goes through
 * onActive, which tells the listener the index, the previous item and the next item.
 */
package tech.obnevik.ui.tab.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.ViewUtil
import tech.obnevik.ui.databinding.RBottomLayoutBgBinding
import tech.obnevik.ui.tab.common.IRTabLayout

/**
 * 底部Tab 布局
 */
class RTabBottomLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRTabLayout<RTabBottom, RTabBottomItem<*>> {
    /**
     * Kept in the same order as mItemList, so an item's index selects its view.
     */
    private var mTabBottomViews: ArrayList<RTabBottom> = arrayListOf()
    /**
     * lateinit: calling activeItem or onActive before a non-empty inflateItem throws because this
     * is still unset.
     */
    private lateinit var mItemList: List<RTabBottomItem<*>>
    private var mActiveItem: RTabBottomItem<*>? = null
    private var mTabActiveChangeListener: IRTabLayout.OnTabActiveListener<RTabBottomItem<*>>? = null
    /**
     * bottomAlpha applies to both the background and the divider; bottomLineHeight is in dp.
     */
    private var bottomAlpha = 1f
    private var bottomLineHeight = 0.5f
    private var bottomLineColor = "#dfe0e1"

    init {
        // Lets child views draw outside this layout's bounds instead of being clipped.
        clipChildren = false
    }

    /**
     * 添加一个背景
     */
    private fun addBackground() {
        val bottomLayoutBgBinding = RBottomLayoutBgBinding.inflate(LayoutInflater.from(context), this, false)
        // -1 is MATCH_PARENT: full width, tabBottomHeight dp tall, pinned to the bottom.
        val params = LayoutParams(-1, DisplayUtil.dp2px(tabBottomHeight, resources))
        params.gravity = Gravity.BOTTOM
        bottomLayoutBgBinding.root.alpha = bottomAlpha
        addView(bottomLayoutBgBinding.root, params)
    }

    /**
     * 在背景线上添加一条分割线
     */
    private fun addBottomLine() {
        val lineView = View(context).apply {
            setBackgroundColor(Color.parseColor(bottomLineColor))
            alpha = bottomAlpha
        }
        val lineHeight = bottomLineHeight
        val params = LayoutParams(-1, DisplayUtil.dp2px(lineHeight, resources))
        params.gravity = Gravity.BOTTOM
        // A margin of 60 - 0.5 = 59.5 dp puts the 0.5 dp line between 59.5 and 60 dp from the
        // bottom, right on the background's top edge.
        params.bottomMargin = DisplayUtil.dp2px(tabBottomHeight - bottomLineHeight, resources)
        addView(lineView, params)
    }

    /**
     * 调整子view内容，为bottom 预留空间出来
     */
    private fun fixContentView() {
        // Only the first child is treated as content; if it is not a ViewGroup nothing is padded.
        if (getChildAt(0) !is ViewGroup) {
            return
        }
        val childAt = getChildAt(0) as ViewGroup
        // Tries RecyclerView, then ScrollView, then AbsListView; the first type that yields a view
        // wins.
        var targetView: ViewGroup? = ViewUtil.findTypeView(childAt, RecyclerView::class.java)?:ViewUtil.findTypeView(childAt, ScrollView::class.java)?:ViewUtil.findTypeView(childAt, AbsListView::class.java)
        targetView?.apply {
            // Padding of 60 dp with clipToPadding off lets content scroll under the bar while its
            // end can still scroll clear of it.
            setPadding(0, 0, 0, DisplayUtil.dp2px(tabBottomHeight, resources))
            clipToPadding = false
        }
    }

    /**
     * 激活某一项
     * @param nextItem the nextItem
     */
    private fun onActive(nextItem: RTabBottomItem<*>) {
        // The index is taken before mActiveItem changes, so the listener receives the old item as
        // previous; indexOf gives -1 for an item not in mItemList.
        mTabActiveChangeListener?.onTabActiveChange(mItemList.indexOf(nextItem), mActiveItem, nextItem)
        mActiveItem = nextItem

        val indexOf = mItemList.indexOf(mActiveItem)
        // Hides the swiper view of the tab that was just clicked.
        mTabBottomViews[indexOf].hideSwiperView()
    }

    override fun activeItem(activeIndex: Int, badge: Int) {
        // An activeIndex outside the list throws IndexOutOfBoundsException.
        val nextItem = mItemList[activeIndex]
        // Every tab view receives the chosen item, not only the chosen view; no listener is called
        // here.
        mTabBottomViews.forEach { tabBottom -> tabBottom.active(nextItem, badge) }
        mActiveItem = nextItem
    }

    /**
     * 添加激活改变监听
     * @param listener the listener
     */
    override fun addTabActiveChangeListener(listener: IRTabLayout.OnTabActiveListener<RTabBottomItem<*>>) {
        mTabActiveChangeListener = listener
    }

    /**
     * 添加一个底部导航布局
     * @param itemList  the item
     */
    override fun inflateItem(itemList: List<RTabBottomItem<*>>) {
        // An empty list returns early, leaving the previous tabs and mItemList as they were.
        if (itemList.isEmpty()) {
            return
        }
        mItemList = itemList
        // Removes every child except index 0, the content, including background, line and row from
        // an earlier call.
        for (i in childCount - 1 downTo 1) {
            removeViewAt(i)
        }
        mActiveItem = null
        mTabBottomViews.clear()
        addBackground()

        //创建Bottom布局样式
        val itemWidth = DisplayUtil.getDisplayWidthInPx() / itemList.size
        val linearLayout = FrameLayout(context)
        linearLayout.clipChildren = false
        linearLayout.tag = VIEW_TAG_TAB_BOTTOM

        for (i in itemList.indices) {
            val item = itemList[i]
            val layoutParams = LayoutParams(itemWidth, -2)
            layoutParams.gravity = Gravity.BOTTOM
            // Tabs are placed by left margin inside a FrameLayout, so in that example item 2
            // starts at 540 px.
            layoutParams.leftMargin = i * itemWidth
            val tabBottom = RTabBottom(context)
            //Tab 和 item 关联
            tabBottom.setTabItem(item)
            tabBottom.setOnClickListener {
                onActive(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            linearLayout.addView(tabBottom, layoutParams)
            mTabBottomViews.add(tabBottom)
        }
        //默认选中首个
        activeItem(0)
        //Bottom 分割线
        addBottomLine()
        val params = LayoutParams(-1, -2)
        params.gravity = Gravity.BOTTOM
        // Added last, so the row draws above the background and the divider.
        addView(linearLayout, params)
        fixContentView()
    }

    /**
     * 返回某一个item 对应的view
     */
    override fun findTab(data: RTabBottomItem<*>): RTabBottom? {
        var target: RTabBottom? = null
        // Finds the row by its tag and compares each child's item with data using ==;
        // RTabBottomItem does not override equals, so only the same instance matches, else null is
        // returned.
        val linearLayout = findViewWithTag<ViewGroup>(VIEW_TAG_TAB_BOTTOM)
        linearLayout.childCount.takeIf {it > 0 }?.run {
            for (i in 0 until this) {
                val childAt = linearLayout.getChildAt(i)
                if (childAt is RTabBottom && childAt.getTabItem() == data) {
                    target = childAt
                    break
                }
            }
        }
        return target
    }

    companion object {
        const val VIEW_TAG_TAB_BOTTOM =  "VIEW_TAG_TAB_BOTTOM"
        /**
         * Bar height in dp, used for the background, the divider offset and the content padding.
         */
        private const val tabBottomHeight = 60f
    }
}
