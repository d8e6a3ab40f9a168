/*
 * Describes a single tab view that accepts its item, a new height and activation callbacks.
 */
package tech.obnevik.ui.tab.common

import androidx.annotation.Px

interface IRTab<D> : IRTabLayout.OnTabActiveListener<D> {

    /**
     * 重新设置高度
     */
    fun resetHeight(@Px height: Int)

    /**
     * 设置item信息
     */
    fun setTabItem(data: D)
}
