/*
 * A FrameLayout banner view that exposes the IBanner API and forwards every call to an
 * RBannerDelegate, which holds the state and does the work. On construction it reads autoPlay,
 * loop and intervalTime from XML attributes and pushes them to the delegate through the same
 * setters callers use. Later setter calls overwrite those values. Data, bind adapter, indicator,
 * listeners and scroll duration can only be set in code.
 */
package tech.obnevik.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import tech.obnevik.ui.R
import tech.obnevik.ui.banner.core.IBanner
import tech.obnevik.ui.banner.core.IBindAdapter
import tech.obnevik.ui.banner.core.RBannerDelegate
import tech.obnevik.ui.banner.core.RBannerModel
import tech.obnevik.ui.banner.indicator.Indicator

class RBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IBanner {

    /**
     * Initialized before the init block, since Kotlin runs property initializers and init blocks
     * in declaration order. initAttrs needs the delegate to already exist.
     */
    private val delegate = RBannerDelegate(context, this@RBanner)

    init {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // When attributes are absent the defaults are autoPlay true, loop false and interval 5000
        // (passed on as 5000L). The TypedArray is recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.RBanner).apply {
            val isAutoPlay = getBoolean(R.styleable.RBanner_autoPlay, true)
            val isLoop = getBoolean(R.styleable.RBanner_loop, false)
            val intervalTime = getInteger(R.styleable.RBanner_intervalTime, 5000)
            setAutoPlay(isAutoPlay)
            setLoop(isLoop)
            setIntervalTime(intervalTime.toLong())
        }.recycle()
    }

    override fun setAutoPlay(autoPlay: Boolean) {
        delegate.setAutoPlay(autoPlay)
    }

    override fun setBannerData(layoutResId: Int, models: List<RBannerModel>) {
        delegate.setBannerData(layoutResId, models)
    }

    override fun setBannerData(models: List<RBannerModel>) {
        delegate.setBannerData(models)
    }

    override fun setBindAdapter(bindAdapter: IBindAdapter?) {
        delegate.setBindAdapter(bindAdapter)
    }

    override fun setIndicator(indicator: Indicator<*>?) {
        delegate.setIndicator(indicator)
    }

    override fun setIntervalTime(intervalTime: Long) {
        // Interval and loop are written directly to delegate fields, while the other setters call
        // delegate methods.
        delegate.mIntervalTime = intervalTime
    }

    override fun setLoop(loop: Boolean) {
        delegate.mLoop = loop
    }

    override fun setOnBannerClickListener(onBannerClickListener: IBanner.OnBannerClickListener?) {
        delegate.setOnBannerClickListener(onBannerClickListener)
    }

    override fun setOnPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener?) {
        delegate.setOnPageChangeListener(onPageChangeListener)
    }

    override fun setScrollDuration(duration: Int) {
        delegate.setScrollDuration(duration)
    }
}
