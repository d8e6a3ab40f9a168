/*
 * Plays the first PlayableItem that is fully on screen in a RecyclerView and pauses the others,
 * checking again whenever scrolling settles. The constructor registers the listener with the
 * RecyclerView. An idle scroll state, or an onScrolled with zero deltas, triggers
 * updateCurrentPlaying, which reads the visible range from the layout manager and collects fully
 * visible PlayableItem entries from a CompoundAdapter's data. currentPlaying holds the chosen
 * item. paused is set by lifecycle events once this object is added as an observer, and while it
 * is set, updates pause everything instead of choosing an item.
 */
package com.zenlarel.ainur.creator.ui

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

class PlaySongScrollListener(recyclerView: RecyclerView) : RecyclerView.OnScrollListener(), LifecycleObserver {

    /**
     * Data items in the adapter implement this to be controlled; items without it are ignored.
     */
    interface PlayableItem {
        fun stop()
        fun pause()
        fun play()
        fun isPlaying(): Boolean
    }

    val recyclerView = recyclerView

    /**
     * Constructing the listener is enough to hook it up; nothing here removes it.
     */
    init {
        recyclerView.addOnScrollListener(this)
    }

    var currentPlaying: PlayableItem? = null
    var paused = false

    /**
     * While paused, all playing items are paused and nothing starts.
     */
    fun updateCurrentPlaying() {
        if (paused) {
            pauseAllExcept()
            return
        }

        // GridLayoutManager is a LinearLayoutManager subclass, so both branches compute the same
        // range; other layout managers are skipped.
        when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                playFirstFullyVisible(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), layoutManager)
            }
            is LinearLayoutManager -> {
                playFirstFullyVisible(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), layoutManager)
            }
        }
    }

    fun pauseOthers(ignorePosition: Int = -1) {
        pauseAllExcept(ignorePosition)
    }

    /**
     * ignorePosition is an index into dataSets, not an adapter position that counts headers. With
     * the default -1 no index matches, so every playing item pauses; a matching index has play
     * called even if it is already playing.
     */
    fun pauseAllExcept(ignorePosition: Int = -1) {
        val adapter = recyclerView.adapter
        if (adapter is CompoundAdapter) {
            adapter.dataSets.forEachIndexed { index, compoundDataItem ->
                if (compoundDataItem is PlayableItem) {
                    if (index != ignorePosition) {
                        if (compoundDataItem.isPlaying()) {
                            compoundDataItem.pause()
                        }
                    } else {
                        compoundDataItem.play()
                    }
                }

            }
        }
    }

    /**
     * currentPlaying keeps its reference after stopping.
     */
    fun stopCurrent() {
        currentPlaying?.stop()
    }

    fun playFirstFullyVisible(firstPosition: Int, lastPosition: Int, manager: RecyclerView.LayoutManager) {
        val adapter = recyclerView.adapter
        if (adapter is CompoundAdapter) {
            val headerSize = adapter.headerSize
            val dataSets = adapter.dataSets
            // Pauses everything first, so only the item chosen below starts.
            pauseAllExcept()
            val visiblePlayableItems = mutableListOf<PlayableItem>()

            for (i in firstPosition..lastPosition) {
                // Headers shift adapter positions; with 2 headers, positions 2 to 5 map to items 0
                // to 3, and positions 0 and 1 are skipped.
                val realPos = i - headerSize;
                if (realPos >= 0 && realPos < dataSets.size) {
                    val item = dataSets[realPos]
                    if (item is PlayableItem) {
                        val viewForPosition = manager.findViewByPosition(i)
                        val rect = Rect()
                        // A view that is not laid out or has no visible area yields false, leaving
                        // the height at -1 so the item is excluded.
                        val result = viewForPosition?.getGlobalVisibleRect(rect) ?: false
                        val measureHeight = viewForPosition?.height
                        var visibleMaxHeight = -1
                        if (result) {
                            // A rect starting above the top of the screen is treated as cut off.
                            if(rect.top >=0){
                                visibleMaxHeight = rect.bottom - rect.top
                            }

                        }

                        // Only items whose whole height is on screen count
                        val fullyVisible = visibleMaxHeight >= 0 && (visibleMaxHeight == measureHeight)
                        // For example, a 400 px view with 300 px visible gives 300, which does not
                        // equal 400, so it is not counted.
                        if (fullyVisible) {
                            visiblePlayableItems.add(item)
                        }
                    }
                }
            }
            // When the first item is already currentPlaying, it is stopped rather than played; the
            // remaining items are paused if they are playing.
            visiblePlayableItems.onEachIndexed { index, item ->
                if (index == 0) {
                    if (currentPlaying == item) {
                        currentPlaying?.stop()
                    } else {
                        currentPlaying = item
                        item.play()
                    }
                } else {
                    if (item.isPlaying()) {
                        item.pause()
                    }
                }
            }

        }
    }

    /**
     * These handlers fire only after this object is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        paused = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        paused = false
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateCurrentPlaying()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // RecyclerView reports zero deltas when a layout pass changes the visible range without a
        // scroll, so the choice is re-evaluated then too.
        if (dx == 0 && dy == 0) {
            updateCurrentPlaying()
        }
    }
}
