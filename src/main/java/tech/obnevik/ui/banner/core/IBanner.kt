/*
 * Contract for a banner carousel. Callers supply a list of RBannerModel, optionally with an item
 * layout, and configure auto-play, looping, interval, indicator, scroll duration and callbacks.
 * RBanner implements it by forwarding each call to its delegate. Clicks are reported through the
 * nested OnBannerClickListener with the view holder, model and position.
 */
package tech.obnevik.ui.banner.core

import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import tech.obnevik.ui.banner.indicator.Indicator

interface IBanner {


    /**
     * Switches automatic page advancing; RBanner's XML default is true.
     */
    fun setAutoPlay(autoPlay: Boolean)

    /**
     * 设置abanner数据
     */
    fun setBannerData(@LayoutRes layoutResId: Int, models: List<RBannerModel>)

    /**
     * 设置abanner数据
     */
    fun setBannerData(models: List<RBannerModel>)

    /**
     * Replaces default item binding with IBindAdapter.onBind; nullable, so it can be cleared.
     */
    fun setBindAdapter(bindAdapter: IBindAdapter?)

    fun setIndicator(indicator: Indicator<*>?)

    fun setIntervalTime(intervalTime: Long)

    fun setLoop(loop: Boolean)

    fun setOnBannerClickListener(onBannerClickListener: OnBannerClickListener?)

    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?)

    fun setScrollDuration(duration: Int)

    /**
     * banner点击事件 回调
     */
    interface OnBannerClickListener {

        /**
         * 点击回调
         * @param viewHolder
         * @param bannerModel
         * @param position
         */
        fun onBannerClick(
            viewHolder: RBannerAdapter.RBannerViewHolder?,
            bannerModel: RBannerModel?,
            position: Int
        )
    }
}
