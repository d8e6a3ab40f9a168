/*
 * Describes a tab container over views of type Tab and items of type D: it inflates the items,
 * finds the view for an item, activates one by index and notifies registered OnTabActiveListener
 * objects.
 */
package tech.obnevik.ui.tab.common

import android.view.ViewGroup

interface IRTabLayout<Tab : ViewGroup, D> {

    /**
     * 定义一个tabItem类型的回调方法
     */
    interface OnTabActiveListener<D> {

        /**
         * 当tab触发激活状态变化时,在此回调中修改 prevItem,nextItem的激活状态
         */
        fun onTabActiveChange(index: Int, prevItem: D?, nextItem: D)
    }

    /**
     * 激活一个item
     */
    fun activeItem(activeIndex: Int, badge: Int = 0)

    /**
     * 查找一个tab
     */
    fun findTab(data: D): Tab?

    /**
     * 添加tab激活状态监听
     */
    fun addTabActiveChangeListener(listener: OnTabActiveListener<D>)

    /**
     * 加载tab item
     */
    fun inflateItem(itemList: List<D>)
}
