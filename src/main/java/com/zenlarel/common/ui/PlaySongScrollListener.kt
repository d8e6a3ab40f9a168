/*
 * Turns vertical movement of the RecyclerView's first row into a fraction of a pixel threshold and
 * reports it through callback; the listener registers itself on the RecyclerView when it is built.
 * It also coordinates rows that implement IPlaySong: pause walks the adapter's data, pausing every
 * such row except ignorePosition, which is remembered and played, and resume resumes only that
 * remembered row. The ON_PAUSE and ON_RESUME callbacks set mIsPause when the listener is added as
 * a lifecycle observer.
 */
package com.zenlarel.common.ui

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

/**
 * 这个是播放item的滚动监听器
 * @param mRecyclerView RecyclerView
 * @param thresholdDp 覆盖状态栏的值  默认是状态栏高度的两倍
 * @param callback Function1<[@kotlin.ParameterName] Float, Unit>? 偏移量占比
 */
class PlaySongScrollListener(
    private val mRecyclerView: RecyclerView,
    thresholdDp: Float = DisplayUtil.getStatusBarHeight().toFloat() * 2,
    val callback: ((offset: Float) -> Unit)? = null
) : RecyclerView.OnScrollListener(), LifecycleObserver {

    /**
     * Rows that do not implement this are skipped by pause and resume.
     */
    interface IPlaySong {
        fun isPlaying(): Boolean

        fun itemPause()

        fun itemPlay()

        fun itemResume()
    }

    //item的上边缘吸顶时占比
    private val thresholdPx = DisplayUtil.dp2px(thresholdDp)
    /**
     * Starts at 0, so the first scroll always reaches the callback.
     */
    private var lastFraction = 0f
    /**
     * Set only when a row matches ignorePosition; with the default -1 nothing matches, and the
     * earlier row is kept.
     */
    private var mCurrentItem: IPlaySong? = null
    private var mIsPause = false

    /**
     * 暂停其他item, ignorePosition 位置的item播放
     */
    private fun pauseAllItem(ignorePosition: Int = -1) {
        (mRecyclerView.adapter as? CompoundAdapter)?.let { ca ->
            ca.dataSets.forEachIndexed { index, item ->
                (item as? IPlaySong)?.let {
                    if (index != ignorePosition) {
                        it.itemPause()
                    } else {
                        mCurrentItem = it
                        it.itemPlay()
                    }
                }
            }
        }
    }

    init {
        // Constructing the listener is enough to attach it.
        mRecyclerView.addOnScrollListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mIsPause = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mIsPause = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 获取第一个 item
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        val view = viewHolder.itemView

        val firstItemTop = view.top
        val marginTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        // Example: threshold 100px, top 30 and margin 10 give 0.2; top -240 gives 2.5. Because of
        // abs, movement above or below the margin counts the same.
        val currentFraction = (abs(firstItemTop - marginTop).toFloat() / thresholdPx)

        // After a value above 1 the callback is muted until a value at or below 1 comes back.
        if (lastFraction > 1 && currentFraction > 1) {
            lastFraction = currentFraction
            return
        }

        callback?.invoke(currentFraction)

        lastFraction = currentFraction
    }

    /**
     * 暂停所有的播放
     */
    fun pause(ignorePosition: Int = -1) {
        // Despite its name, this also starts the ignorePosition row.
        pauseAllItem(ignorePosition)
    }

    /**
     * 继续播放
     */
    fun resume() {
        // Does nothing until pause has picked a row.
        mCurrentItem?.itemResume()
    }
}
