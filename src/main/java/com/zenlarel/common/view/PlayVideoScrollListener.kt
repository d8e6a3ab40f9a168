/*
 * Drives autoplay in a RecyclerView whose adapter is a CompoundAdapter. When scrolling settles, or
 * a layout pass reports a zero scroll, it pauses every playable item and then plays or resumes the
 * first item whose view is fully on screen. The listener registers itself on construction, so
 * creating it is enough to attach it. currentPlaying remembers the last item started, so the same
 * item gets itemResume rather than a fresh itemPlay. Other adapter types, and layout managers that
 * are not linear, are ignored.
 */
package com.zenlarel.common.view

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem

class PlayVideoScrollListener(private val mRecyclerView: RecyclerView) : RecyclerView.OnScrollListener(),
    LifecycleObserver {

    private var currentPlaying: PlayableItem? = null
    private var paused = false

    init {
        mRecyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A callback with dx and dy both zero follows a layout change rather than a user scroll,
        // such as after data loads, so visible items are checked then too.
        if (dx == 0 && dy == 0) {
            playVisibleItems()
        }
    }

    fun playVisibleItems() {
        val layoutManager = mRecyclerView.layoutManager
        // Both branches pass the same first and last visible positions. GridLayoutManager is a
        // subclass of LinearLayoutManager, so the second branch alone would also match it.
        if (layoutManager is GridLayoutManager) {
            playFullyVisibleItems(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                layoutManager
            )
        } else if (layoutManager is LinearLayoutManager) {
            playFullyVisibleItems(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition(),
                layoutManager
            )
        }
    }

    fun playFullyVisibleItems(
        firstPosition: Int,
        lastPosition: Int,
        manager: RecyclerView.LayoutManager
    ) {
        val adapter = mRecyclerView.adapter
        if (adapter is CompoundAdapter) {
            val headerSize = adapter.headerSize
            val dataSets = adapter.dataSets
            // Every playable item is paused first, so after this pass at most the chosen one is
            // playing.
            pauseAllItem()
            // Collect playable items whose view is fully on screen; the first of them plays
            val items = ArrayList<CompoundDataItem<*, *>>()
            loop@ for (position in firstPosition..lastPosition) {
                // Adapter positions include headers. With headerSize 2, position 5 maps to
                // dataSets[3], and header or footer positions fall outside the data range and are
                // skipped.
                val index = position - headerSize
                if (index < 0 || index >= dataSets.size) {
                    continue@loop
                }
                val item = dataSets[index]
                if (item !is PlayableItem) {
                    continue@loop
                }
                val view = manager.findViewByPosition(position)
                val rect = Rect()
                // A view counts only if its visible rect starts at or below the screen top and is
                // as tall as the view, so a 400 px view showing 300 px is rejected. A null view or
                // one that is fully clipped fails the check.
                val fullyVisible = view?.getGlobalVisibleRect(rect) == true &&
                        rect.top >= 0 && rect.bottom - rect.top == view?.height
                if (fullyVisible) {
                    items.add(item)
                }
            }
            items.forEachIndexed { index, it ->
                it as PlayableItem
                if (index == 0) {
                    // An item that is still current resumes where it paused instead of restarting.
                    if (currentPlaying == it) {
                        currentPlaying?.itemResume()
                    } else {
                        currentPlaying = it
                        it.itemPlay()
                    }
                } else {
                    // Only the first fully visible item plays, and the others are paused if they
                    // report playing.
                    if (it.isPlaying) {
                        it.itemPause()
                    }
                }
            }
        }
    }


    /**
     * ignorePosition is an index into dataSets, so headers are not counted. The item at that index
     * becomes current and plays, and every other playable item is paused. The default -1 matches
     * no index.
     */
    fun pauseAllItem(ignorePosition: Int = -1) {
        val adapter = mRecyclerView.adapter
        if (adapter is CompoundAdapter) {
            val dataSets = adapter.dataSets
            dataSets.forEachIndexed { index, it ->
                it as CompoundDataItem<*, *>
                if (it is PlayableItem) {
                    if (index != ignorePosition) {
                        it.itemPause()
                    } else {
                        currentPlaying = it
                        it.itemPlay()
                    }
                }
            }
        }
    }

    /**
     * These callbacks only record the paused flag, and they run only once this object is added as
     * an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
    }

    /**
     * Adapter items implement this to be found and controlled by the listener.
     */
    interface PlayableItem {
        val isPlaying: Boolean
        fun itemPlay()
        fun itemPause()
        fun itemResume()
    }
}
