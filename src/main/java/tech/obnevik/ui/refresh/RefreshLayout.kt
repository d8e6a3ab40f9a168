package tech.obnevik.ui.refresh

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Pull-to-refresh container. Child 0 is the header, set by setRefreshHeader, and child 1 the
 * content. Pulling down while the content is at its top drags both; letting go past the header's
 * pullRefreshHeight refreshes and calls the listener until refreshFinished.
 */
class RefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRefresh {

    private var refreshHeader: RefreshHeader? = null
    private var refreshListener: IRefresh.RefreshListener? = null
    private var refreshEnabled = true
    private var disableRefreshScroll = false
    private var pullOffset = 0
    private var dragging = false
    private var downY = 0f
    private var lastY = 0f
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun setRefreshListener(listener: IRefresh.RefreshListener) {
        refreshListener = listener
    }

    override fun setDisableRefreshScroll(disable: Boolean) {
        disableRefreshScroll = disable
    }

    fun enableRefresh(enable: Boolean) {
        refreshEnabled = enable
    }

    override fun setRefreshHeader(header: RefreshHeader) {
        refreshHeader?.let { removeView(it) }
        refreshHeader = header
        addView(header, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun refreshFinished() {
        val header = refreshHeader ?: return
        header.onFinish()
        header.state = RefreshHeader.RefreshState.INIT
        scrollTo(0)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val header = refreshHeader
        if (header == null || !refreshEnabled || childCount < 2) return super.dispatchTouchEvent(ev)
        // While refreshing the content may be kept still.
        if (header.state == RefreshHeader.RefreshState.REFRESHING && disableRefreshScroll) return true
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - lastY
                lastY = ev.y
                if (!dragging && ev.y - downY > touchSlop && header.state != RefreshHeader.RefreshState.REFRESHING
                    && animator?.isRunning != true && !ScrollUtil.childScrolled(ScrollUtil.findScrollableChild(this))
                ) {
                    dragging = true
                    // The content stops handling this gesture.
                    val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    // The deeper the pull, the more it resists: a move counts 1/1.6 at the start
                    // and 1/2.2 once pulled the layout's full height.
                    val damp = MIN_DAMP + (MAX_DAMP - MIN_DAMP) * (pullOffset.toFloat() / height).coerceIn(0f, 1f)
                    moveTo((pullOffset + dy / damp).toInt().coerceAtLeast(0), header)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                release(header)
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun moveTo(offset: Int, header: RefreshHeader) {
        pullOffset = offset
        requestLayout()
        if (header.state == RefreshHeader.RefreshState.REFRESHING) return
        header.onScroll(offset, header.pullRefreshHeight)
        if (offset > 0 && offset < header.pullRefreshHeight && header.state != RefreshHeader.RefreshState.VISIBLE) {
            header.state = RefreshHeader.RefreshState.VISIBLE
            header.onVisible()
        } else if (offset >= header.pullRefreshHeight && header.state != RefreshHeader.RefreshState.OVER) {
            header.state = RefreshHeader.RefreshState.OVER
            header.onOver()
        } else if (offset == 0) {
            header.state = RefreshHeader.RefreshState.INIT
        }
    }

    /**
     * Letting go past pullRefreshHeight settles there and refreshes; otherwise the header hides.
     */
    private fun release(header: RefreshHeader) {
        if (header.state == RefreshHeader.RefreshState.OVER) {
            header.state = RefreshHeader.RefreshState.OVER_RELEASE
            scrollTo(header.pullRefreshHeight) {
                header.state = RefreshHeader.RefreshState.REFRESHING
                header.onRefresh()
                refreshListener?.onRefresh()
            }
        } else {
            scrollTo(0)
        }
    }

    private fun scrollTo(target: Int, onEnd: (() -> Unit)? = null) {
        val header = refreshHeader ?: return
        // A superseded animation ends without its end action.
        animator?.run { removeAllListeners(); cancel() }
        animator = ValueAnimator.ofInt(pullOffset, target).apply {
            duration = SCROLL_DURATION
            addUpdateListener {
                pullOffset = it.animatedValue as Int
                requestLayout()
                if (header.state != RefreshHeader.RefreshState.REFRESHING) header.onScroll(pullOffset, header.pullRefreshHeight)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (pullOffset == 0 && header.state != RefreshHeader.RefreshState.REFRESHING) {
                        header.state = RefreshHeader.RefreshState.INIT
                    }
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val header = refreshHeader
        if (header == null || childCount < 2) {
            super.onLayout(changed, left, top, right, bottom)
            return
        }
        // The header sits just above the content, which is pushed down by the pull.
        val content = getChildAt(1)
        header.layout(0, pullOffset - header.measuredHeight, right - left, pullOffset)
        content.layout(0, pullOffset, right - left, pullOffset + content.measuredHeight)
        for (i in 2 until childCount) {
            val child = getChildAt(i)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
    }

    companion object {
        private const val MIN_DAMP = 1.6f
        private const val MAX_DAMP = 2.2f
        private const val SCROLL_DURATION = 300L
    }
}
