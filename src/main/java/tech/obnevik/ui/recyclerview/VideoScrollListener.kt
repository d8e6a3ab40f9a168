/*
 * Decides which video items in a CompoundAdapter's data list play or stop as a RecyclerView
 * scrolls. While the list moves, onScrolled stops the item at the visible edge facing the scroll
 * direction. When scrolling goes idle, or a callback reports no vertical movement, playItem scans
 * the visible range and starts at most one pair (grid) or one item (linear). Adapter positions
 * become data positions by subtracting the adapter's headerSize, and any position outside the data
 * list is skipped. Only items that implement IVideoItem are played or stopped, through checkPlay,
 * isPlaying, playVideo and stopVideo.
 */
package tech.obnevik.ui.recyclerview

import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.library.log.RLog
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.IVideoItem

/**
 * The listener keeps no fields, so every decision is recomputed from the adapter and layout
 * manager passed into each callback.
 */
class VideoScrollListener: RecyclerView.OnScrollListener() {

    /**
     * Stops only the single item at the edge in the scroll direction: the last visible position
     * when dy > 0, or the first visible position when dy < 0.
     */
    private fun pauseOutWindowItem(dx: Int, dy: Int, recyclerView: RecyclerView) {
        val dataList =
            if (recyclerView.adapter is CompoundAdapter) (recyclerView.adapter as CompoundAdapter).dataSets
            else listOf<CompoundDataItem<*, *>>()
        // This cast throws if the layout manager is not a LinearLayoutManager. GridLayoutManager
        // passes, because it extends LinearLayoutManager.
        val llManager = recyclerView.layoutManager as LinearLayoutManager
        val adapterPosition = if (dy > 0) {
            llManager.findLastVisibleItemPosition()
        } else if (dy < 0) {
            llManager.findFirstVisibleItemPosition()
        } else 0
        val headerSize = (recyclerView.adapter as? CompoundAdapter)?.headerSize ?: 0
        val dataPosition = adapterPosition - headerSize
        // A find call returns -1 when nothing is visible, and this check skips it. Positions that
        // land in the header area are skipped too. For example, with headerSize 2 and
        // adapterPosition 1, dataPosition is -1, so nothing is stopped.
        if (adapterPosition > -1 && dataPosition >= 0 && dataPosition < dataList.size) {
            val item = dataList[dataPosition]
            if (item is IVideoItem) {
                item.stopVideo(dx, dy)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) playItem(recyclerView)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of 0 also arrives after a layout pass or a horizontal-only move, so playback is
        // re-evaluated then as well as when scrolling ends.
        if (dy == 0) playItem(recyclerView)
        else
            pauseOutWindowItem(dx, dy, recyclerView)
    }

    /**
     * 停止播放列表中正在播放的Item
     */
    fun pausePlayingItem(recyclerView: RecyclerView) {
        // Walks the whole data set, not just the visible range, and stops every video item that
        // reports it is playing.
        val adapter = recyclerView.adapter
        val headerSize: Int
        val dataSets =
            if (adapter is CompoundAdapter) {
                headerSize = adapter.headerSize
                adapter.dataSets
            } else {
                headerSize = 0
                ArrayList()
            }
        for (item in dataSets) {
            if (item is IVideoItem && item.isPlaying()) {
                item.stopVideo(0, 0)
            }
        }
    }

    /**
     * 播放第一个和第二个可见Item, 需要检测条件和播放
     * @param recyclerView RecyclerView
     */
    fun playItem(recyclerView: RecyclerView) {
        //这里要找到第一个播放的Item和第二个Item
        val adapter = recyclerView.adapter
        var headerSize = 0
        val dataSets =
            if (adapter is CompoundAdapter) {
                headerSize = adapter.headerSize
                adapter.dataSets
            } else {
                ArrayList()
            }
        // With no CompoundAdapter the list is empty, so nothing is played or stopped.
        if (dataSets.isEmpty()) return
        if (recyclerView.layoutManager is GridLayoutManager) {
            val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
            val firstPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastPosition = gridLayoutManager.findLastVisibleItemPosition()
            // 第一个Item的检测情况 + 播放情况
            // 第二个Item的检测情况 + 播放情况
            val cells = ArrayList<Pair<IVideoItem?, IVideoItem?>>()
            RLog.d("VideoListener, firstPosition:$firstPosition, lastPosition:$lastPosition")
            var firstDataItem: CompoundDataItem<*, *>? = null
            var secondDataItem: CompoundDataItem<*, *>? = null
            // Visible data items are grouped into consecutive pairs. A pair is evaluated once both
            // slots are filled, and then both slots are cleared. With visible items A, B, C, D, E,
            // the pairs are (A, B) and (C, D), and E is never checked in this branch.
            for (position in firstPosition..lastPosition) {
                val dataSetPosition = position - headerSize
                if (dataSetPosition < 0 || dataSetPosition >= dataSets.size) {
                    continue
                }
                val dataItem = dataSets[dataSetPosition]
                if (firstDataItem == null) {
                    firstDataItem = dataItem
                } else {
                    secondDataItem = dataItem
                }

                if (firstDataItem != null && secondDataItem != null) {
                    //获取各自的检测情况和播放情况
                    var needPlay = false
                    // A video item that fails checkPlay is stopped and becomes null in the pair. A
                    // non-video item is also null. A pair is kept only if at least one of its
                    // items passed checkPlay.
                    val firstItem = if (firstDataItem is IVideoItem) {
                        if (firstDataItem.checkPlay()) {
                            needPlay = true
                            firstDataItem
                        } else {
                            firstDataItem.stopVideo(0, 0)
                            null
                        }
                    } else null
                    firstDataItem = null
                    val secondItem = if (secondDataItem is IVideoItem) {
                        if (secondDataItem.checkPlay()) {
                            needPlay = true
                            secondDataItem
                        } else {
                            secondDataItem.stopVideo(0, 0)
                            null
                        }
                    } else null
                    //添加
                    if (needPlay) cells.add(Pair(firstItem, secondItem))
                    secondDataItem = null
                }
            }
            var firstPlayingItem: IVideoItem? = null
            var secondPlayingItem: IVideoItem? = null
            // Scans the kept pairs in order and stops at the first playing item it finds. If such
            // an item exists, nothing new is started.
            for (pair in cells) {
                val first = pair.first
                val second = pair.second
                if (first != null && first.isPlaying()) {
                    firstPlayingItem = first
                    break
                }
                if (second != null && second.isPlaying()) {
                    secondPlayingItem = second
                    break
                }
            }
            // When no candidate is playing, the break limits playback to the first kept pair. Both
            // of its non-null items are started.
            if (firstPlayingItem == null && secondPlayingItem == null) {
                RLog.d("VideoListener, firstPlayingItem:$firstPlayingItem, secondPlayingItem:$secondPlayingItem")
                for (pair in cells) {
                    pair.first?.playVideo()
                    pair.second?.playVideo()
                    break
                }
            }
        } else if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            val lastPosition = layoutManager.findLastVisibleItemPosition()
            //这里添加在可检测播放的item
            val playList = ArrayList<CompoundDataItem<*, *>>()
            // Every visible video item that passes checkPlay becomes a candidate, and every one
            // that fails is stopped right away.
            for (position in firstPosition..lastPosition) {
                val dataSetPosition = position - headerSize
                if (dataSetPosition < 0 || dataSetPosition >= dataSets.size) {
                    continue
                }
                val item = dataSets[dataSetPosition]
                if (item is IVideoItem) {
                    if (item.checkPlay()) {
                        playList.add(item)
                    } else {
                        item.stopVideo(0, 0)
                    }
                }
            }
            // Any candidate that is already playing is left running. For example, with candidates
            // [A, B] and B playing, nothing changes. Otherwise only the first candidate is
            // started.
            var firstPlayingItem: CompoundDataItem<*, *>? = null
            for (item in playList) {
                if ((item as IVideoItem).isPlaying()) {
                    firstPlayingItem = item
                    break
                }
            }
            //没有正在播放的首个item, 选择第一个可以播放的item进行播放
            if (firstPlayingItem == null) {
                for (item in playList) {
                    (item as IVideoItem).playVideo()
                    break
                }
            }
        }
    }
}
