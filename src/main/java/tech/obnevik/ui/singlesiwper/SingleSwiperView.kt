package tech.obnevik.ui.singlesiwper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.Observable
import java.util.Observer

/**
 * Shows one view of its adapter at a time and, once observing, swaps to the next one every few
 * seconds with an upward slide, wrapping around after the last. Each shown position is reported to
 * the view-change callback.
 */
class SingleSwiperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observer {

    private var adapter: SingleSwiperViewAdapter<*>? = null
    private var viewChange: ((position: Int) -> Unit)? = null
    private var position = 0
    private var shownView: View? = null

    /** The view that went out, handed back to the adapter as convertView. */
    private var spareView: View? = null

    private val swipeRunnable = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            if (count > 1) show((position + 1) % count, true)
            postDelayed(this, SWIPE_INTERVAL)
        }
    }

    fun setAdapter(adapter: SingleSwiperViewAdapter<*>?) {
        this.adapter?.deleteObserver(this)
        this.adapter = adapter
        removeAllViews()
        shownView = null
        spareView = null
    }

    fun setViewChange(viewChange: (position: Int) -> Unit) {
        this.viewChange = viewChange
    }

    /**
     * Shows the first view, then swaps views and follows the adapter's list from now on.
     */
    fun setAdapterObserver() {
        val adapter = adapter ?: return
        adapter.deleteObserver(this)
        adapter.addObserver(this)
        if (adapter.getCount() > 0) show(0, false)
        removeCallbacks(swipeRunnable)
        postDelayed(swipeRunnable, SWIPE_INTERVAL)
    }

    /**
     * Stops swapping and observing; the shown view stays.
     */
    fun destroy() {
        removeCallbacks(swipeRunnable)
        adapter?.deleteObserver(this)
    }

    /**
     * The adapter's list changed: start again from its first entry.
     */
    override fun update(o: Observable?, arg: Any?) {
        post {
            if ((adapter?.getCount() ?: 0) > 0) show(0, false)
        }
    }

    private fun show(position: Int, animate: Boolean) {
        val adapter = adapter ?: return
        this.position = position
        val outgoing = shownView
        val incoming = adapter.getView(position, spareView)
        if (incoming.parent == null) addView(incoming)
        incoming.visibility = View.VISIBLE
        shownView = incoming
        spareView = outgoing?.takeIf { it !== incoming }
        if (animate && outgoing != null && outgoing !== incoming) {
            incoming.translationY = height.toFloat()
            incoming.animate().translationY(0f).setDuration(ANIM_DURATION).start()
            outgoing.animate().translationY(-height.toFloat()).setDuration(ANIM_DURATION)
                .withEndAction { if (outgoing !== shownView) outgoing.visibility = View.INVISIBLE }.start()
        } else {
            incoming.translationY = 0f
            spareView?.visibility = View.INVISIBLE
        }
        viewChange?.invoke(position)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(swipeRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SWIPE_INTERVAL = 3000L
        private const val ANIM_DURATION = 300L
    }
}
