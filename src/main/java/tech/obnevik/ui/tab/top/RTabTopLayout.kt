/*
 * Lays out one RTabTop per RTabTopItem in a horizontally scrolling strip. inflateItem must run
 * first: it builds the tabs in a single LinearLayout child and registers each as an activation
 * listener. A click or activeItem goes through onActive, which notifies every listener, records
 * the new active item and starts an animated scroll that computeScroll advances each frame.
 */
package tech.obnevik.ui.tab.top

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Scroller
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.tab.common.IRTabLayout

/**
 * <pre>
 * description:顶部tab
 * </pre>
 */

@Deprecated("废弃，建议使用官方提供的tabLayout")
class RTabTopLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr),
    IRTabLayout<RTabTop, RTabTopItem<*>> {

    //滚动的范围
    private val mRange = 2
    //滚动的时间
    private val mDuration = 1000
    //数据源
    private lateinit var mItemList : List<RTabTopItem<*>>
    //tab宽度
    private var mTabWidth = 0
    //tab的激活状态变化监听
    private val mTabActiveChangeListeners = ArrayList<IRTabLayout.OnTabActiveListener<RTabTopItem<*>>>()
    //上一个激活的item
    private var mActiveItem:RTabTopItem<*>? = null

    private val mScroller = Scroller(context)
    init {
        isVerticalScrollBarEnabled = false
    }

    /**
     * tab被激活的时候
     */
    private fun onActive(nextItem: RTabTopItem<*>){
        // Listeners run before mActiveItem changes, so they get the old item as prevItem, which is
        // null on the first activation after inflateItem.
        mTabActiveChangeListeners.forEach {
            it.onTabActiveChange(mItemList.indexOf(nextItem),mActiveItem,nextItem)
        }
        mActiveItem = nextItem
        autoScroll(nextItem)
    }

    /**
     * 自动滚动到点击的后，不可见的位置
     */
    private fun autoScroll(item: RTabTopItem<*>){
        val targetView = findTab(item)?:return
        val index = mItemList.indexOf(item)
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        // With more than five items mTabWidth starts at 0, so the first tab measured here sets it
        // for all later scroll steps.
        if (mTabWidth == 0) mTabWidth = targetView.width
        val center = DisplayUtil.getDisplayWidthInPx()/2
        // A tab centred right of the screen centre scrolls right over itself and the mRange tabs
        // after it; otherwise it scrolls left over itself and the mRange tabs before it.
        val scrollWidth = if ((location[0] +  mTabWidth/2) > center){
            //点击到了右边
            rangScrollWidth(index,mRange)
        }else{
            //点击到了左边
            rangScrollWidth(index,-mRange)
        }
        mScroller.startScroll(scrollX,0,scrollWidth,0,mDuration)
        invalidate()
    }

    /**
     * 计算位移的offset里面，包含scrollWidth的宽度
     */
    private fun rangScrollWidth(index:Int,range:Int):Int{
        var total = 0
        for (offset in 0..abs(range)){
            // Walks from the far end toward index: index 3 with range 2 visits 5, 4, 3; with range
            // -2 it visits 1, 2, 3, skipping indices outside the list.
            val targetIndex = index + if (range < 0) range + offset else range - offset
            if (targetIndex in 0 until mItemList.size){
                if (range < 0){
                    total -= scrollWidth(targetIndex, false)
                }else{
                    total += scrollWidth(targetIndex, true)
                }
            }
        }
        return total
    }

    private fun scrollWidth(offset:Int,toRight:Boolean):Int{
        findTab(mItemList[offset])?.run {
            val rect = Rect()
            getLocalVisibleRect(rect)
            // Rightward, a visible right edge within mTabWidth yields the hidden remainder, e.g.
            // 200 - 150 = 50, or 0 when fully shown; otherwise a full tab width. Leftward, a left
            // edge clipped by rect.left pixels yields that amount.
            return if (toRight){
                if (rect.right <= mTabWidth) mTabWidth - rect.right else mTabWidth
            }else{
                when{
                    rect.left <= -mTabWidth -> mTabWidth
                    rect.left > 0 -> rect.left
                    else -> 0
                }
            }
        }
        return 0
    }

    /**
     * A HorizontalScrollView holds one child, so this LinearLayout is created once and reused;
     * clear removes the previous tabs.
     */
    private fun getRootLayout(clear:Boolean):LinearLayout{
        var layout = getChildAt(0)
        if (null == layout){
            layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL
            addView(layout,FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ))
        }else{
            if (clear) (layout as LinearLayout).removeAllViews()
        }
        return layout as LinearLayout
    }

    override fun activeItem(activeIndex: Int, badge: Int) {
        activeItem(mItemList[activeIndex])
    }

    override fun addTabActiveChangeListener(listener: IRTabLayout.OnTabActiveListener<RTabTopItem<*>>) {
        mTabActiveChangeListeners.add(listener)
    }

    override fun computeScroll() {
        if (mScroller.computeScrollOffset()){
            scrollTo(mScroller.currX,mScroller.currY)
            invalidate()
        }else{
            super.computeScroll()
        }
    }

    override fun inflateItem(itemList: List<RTabTopItem<*>>) {
        // An empty list keeps the current tabs and items unchanged.
        if (itemList.isEmpty()) return
        mItemList = itemList
        val tabLayout = getRootLayout(true)
        mActiveItem = null
        // Old tab views are being replaced, so only they are dropped as listeners; listeners added
        // from outside remain.
        val iterator = mTabActiveChangeListeners.iterator()
        while (iterator.hasNext()){
            if (iterator.next() is RTabTop) iterator.remove()
        }
        //加载数据
        mTabWidth = if (mItemList.size > 5){
            0
        }else{
            DisplayUtil.getDisplayWidthInPx()/mItemList.size
        }
        val layoutParams = ViewGroup.LayoutParams(mTabWidth,ViewGroup.LayoutParams.WRAP_CONTENT)
        var index = 0
        val last = mItemList.size - 1
        while (index <= last){
            val item = mItemList[index]
            RTabTop(context).apply {
                mTabActiveChangeListeners.add(this)
                setTabItem(item)
                setOnClickListener {
                    onActive(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                if (mTabWidth > 0){
                    tabLayout.addView(this,layoutParams)
                }else{
                    tabLayout.addView(this)
                }
            }
            index ++
        }
    }

    private fun activeItem(activeItem: RTabTopItem<*>) = onActive(activeItem)

    /**
     * Compares each tab's tabItem by equality, which for RTabTopItem is identity as it does not
     * override equals; the result is null when no tab holds the item.
     */
    override fun findTab(data: RTabTopItem<*>): RTabTop? {
        val tabLayout = getRootLayout(false)
        val childCount = tabLayout.childCount
        if (childCount > 0){
            for (index in 0 until childCount){
                val child = tabLayout.getChildAt(index)
                if (child is RTabTop){
                    if (child.tabItem == data) return child
                }
            }
        }

        return null
    }
}
