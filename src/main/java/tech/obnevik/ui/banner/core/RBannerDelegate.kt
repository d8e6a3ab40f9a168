/*
 * Builds and drives the banner. setBannerData makes a new RBannerAdapter and ViewPager from the
 * settings made so far, replaces the banner's children with them and the indicator view, and
 * starts auto play. The bind adapter, click listener and scroll duration also reach the current
 * adapter or pager when changed later. mLoop and the indicator's view are taken up only in
 * setBannerData. Auto play is a runnable posted on the banner; setAutoPlay, touches and new data
 * cancel it and post it again. Pager positions are mapped to model positions before they reach the
 * indicator or the page listener.
 */
package tech.obnevik.ui.banner.core

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import tech.obnevik.library.log.RLog
import tech.obnevik.ui.R
import tech.obnevik.ui.banner.RBanner
import tech.obnevik.ui.banner.indicator.Indicator

/**
 * Does RBanner's work: builds a ViewPager with its pages and indicator inside the banner and turns
 * the pages every mIntervalTime ms while auto play is on and nobody touches it.
 */
class RBannerDelegate(private val context: Context, private val banner: RBanner) {

    /**
     * The runnable reads this value each time it posts itself, so a change applies from the next
     * post.
     */
    var mIntervalTime: Long = 5000
    var mLoop: Boolean = false
    private var autoPlay = true
    /**
     * -1 keeps the pager's own scroller; applyScrollDuration is called only for positive values.
     */
    private var scrollDuration = -1
    private var adapter: RBannerAdapter? = null
    private var viewPager: ViewPager? = null
    private var indicator: Indicator<*>? = null
    private var bindAdapter: IBindAdapter? = null
    private var onBannerClickListener: IBanner.OnBannerClickListener? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    private val autoPlayRunnable = object : Runnable {
        override fun run() {
            val pager = viewPager ?: return
            val count = adapter?.count ?: 0
            // Without loop the count is the number of models, so with 3 pages item 2 goes back to
            // 0. With loop the count is Int.MAX_VALUE and the pager just moves forward.
            if (count > 1) pager.currentItem = (pager.currentItem + 1) % count
            // The runnable posts itself again, so it keeps turning pages until removeCallbacks
            // cancels it.
            banner.postDelayed(this, mIntervalTime)
        }
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        restartAutoPlay()
    }

    fun setBannerData(models: List<RBannerModel>) {
        setBannerData(R.layout.r_banner_item_image, models)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setBannerData(@LayoutRes layoutResId: Int, models: List<RBannerModel>) {
        val adapter = RBannerAdapter(context).apply {
            // mLoop is read only here, so changing it later has no effect until the next
            // setBannerData.
            setLoop(mLoop)
            setBindAdapter(bindAdapter)
            setOnBannerClickListener(onBannerClickListener)
            setBannerData(layoutResId, models)
        }
        this.adapter = adapter
        // A touch holds the pages still until the finger lifts.
        val pager = object : ViewPager(context) {
            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                when (ev.actionMasked) {
                    // A touch cancels the pending turn; lifting the finger or a cancel starts a
                    // full interval again.
                    MotionEvent.ACTION_DOWN -> banner.removeCallbacks(autoPlayRunnable)
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> restartAutoPlay()
                }
                return super.dispatchTouchEvent(ev)
            }
        }
        viewPager = pager
        // Runs before the adapter is set, so the scroll duration applies from the first page turn.
        if (scrollDuration > 0) applyScrollDuration(pager)
        pager.adapter = adapter
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageChangeListener?.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val realPosition = adapter.getRealPosition(position)
                indicator?.onPointChange(realPosition, adapter.realCount)
                onPageChangeListener?.onPageSelected(realPosition)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageChangeListener?.onPageScrollStateChanged(state)
            }
        })
        // In loop mode this starts near the middle of the range, on model 0; otherwise it starts
        // at 0.
        pager.currentItem = adapter.getFirstItem()
        // Removes the previous pager and indicator, so a second call replaces them instead of
        // stacking.
        banner.removeAllViews()
        banner.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        indicator?.let {
            banner.addView(it.get())
            // The indicator gets the number of models, not the pager count, which in loop mode is
            // Int.MAX_VALUE.
            it.onInflate(adapter.realCount)
        }
        restartAutoPlay()
    }

    fun setBindAdapter(bindAdapter: IBindAdapter?) {
        this.bindAdapter = bindAdapter
        // Pages that already exist keep their old binding; only pages created later use the new
        // adapter.
        adapter?.setBindAdapter(bindAdapter)
    }

    fun setIndicator(indicator: Indicator<*>?) {
        this.indicator = indicator
    }

    fun setOnBannerClickListener(onBannerClickListener: IBanner.OnBannerClickListener?) {
        this.onBannerClickListener = onBannerClickListener
        adapter?.setOnBannerClickListener(onBannerClickListener)
    }

    fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        this.onPageChangeListener = onPageChangeListener
    }

    /**
     * How long, in ms, one page turn takes.
     */
    fun setScrollDuration(duration: Int) {
        scrollDuration = duration
        // With no pager yet, the value is only stored, and the next setBannerData applies it.
        viewPager?.let { applyScrollDuration(it) }
    }

    private fun restartAutoPlay() {
        banner.removeCallbacks(autoPlayRunnable)
        // With zero or one model nothing is posted, so a single page never turns.
        if (autoPlay && (adapter?.realCount ?: 0) > 1) banner.postDelayed(autoPlayRunnable, mIntervalTime)
    }

    /**
     * ViewPager has no duration setting, so its scroller is swapped for one with a fixed duration.
     */
    private fun applyScrollDuration(pager: ViewPager) {
        try {
            // Reads ViewPager's private mScroller field by reflection. If this fails, the error is
            // logged and the default scroller stays.
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            field.set(pager, object : Scroller(context, DecelerateInterpolator()) {
                override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
                    // The duration the pager asks for is replaced by scrollDuration, which is read
                    // at each scroll.
                    super.startScroll(startX, startY, dx, dy, scrollDuration)
                }
            })
        } catch (e: Exception) {
            RLog.e("RBannerDelegate", "setScrollDuration failed: $e")
        }
    }
}
