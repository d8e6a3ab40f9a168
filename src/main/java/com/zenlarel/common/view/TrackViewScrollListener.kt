/*
 * Reports exposure events for RecyclerView items that are fully on screen. The listener adds
 * itself to the list when it is built. It reacts when scrolling stops or when a scroll callback
 * has zero deltas: it reads the visible position range from a linear or grid layout manager and
 * maps positions past the CompoundAdapter headers to data items. Each item that implements
 * TrackDataProvider is reported once for each stretch of time it stays fully visible, guarded by
 * its mIsOperView flag.
 */
package com.zenlarel.common.view

import android.graphics.Rect
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import d.i.b.l.track.TrackServiceLocator
import com.zenlarel.common.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.recyclerview.item.CompoundDataItem

/**
 * 描述：列表中 view 曝光记录
 */
class TrackViewScrollListener(private val mRecyclerView: RecyclerView) : RecyclerView.OnScrollListener() {


    init {
        mRecyclerView.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView calls onScrolled with zero deltas after a layout pass changes the visible
        // range, so items that become visible without any scrolling are reported too.
        if (dx == 0 && dy == 0){
            reportVisibleItems()
        }
    }

    fun reportVisibleItems(){
        // GridLayoutManager is a subclass of LinearLayoutManager, so both branches make the same
        // call; any other layout manager reports nothing.
        when(val layoutManager = mRecyclerView.layoutManager){
            is GridLayoutManager ->{
                reportVisibleRange(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    layoutManager
                )
            }
            is LinearLayoutManager ->{
                reportVisibleRange(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    layoutManager
                )
            }
        }
    }

    fun reportOperation(trackData: TrackData){
        // Nothing is sent while no track service is registered.
        TrackServiceLocator.trackService
            ?.track("operationView", trackData)
    }

    private fun reportVisibleRange(
        firstPosition: Int,
        lastPosition: Int,
        manager: RecyclerView.LayoutManager
    ){
        // Only lists backed by a CompoundAdapter are tracked; any other adapter returns silently.
        var adapter = mRecyclerView.adapter as? CompoundAdapter ?: return
        val headerSize = adapter.headerSize
        val dataSets = adapter.dataSets
        if (firstPosition > lastPosition){
            return
        }

        for (i in firstPosition .. lastPosition) {

            // Header positions and positions past the data are skipped. For example, with
            // headerSize 2, position 5 maps to dataSets[3].
            val dataIndex = i - headerSize
            if (dataIndex < 0 || dataIndex >= dataSets.size) {
                continue
            }
            var dataItem = dataSets[dataIndex] as CompoundDataItem<*, *>

            val view = manager.findViewByPosition(i)

            // 完全可见时上报一次曝光, 离开可视范围后重置标记
            val outRect = Rect()
            val visible = view?.getGlobalVisibleRect(outRect) ?: false
            val viewHeight = view?.height

            // A null view counts as not visible. Only the vertical extent is checked, so a 120 px
            // tall view clipped to 80 px fails the test.
            val completelyVisible = visible && outRect.top >= 0 && outRect.bottom - outRect.top == viewHeight

            if (completelyVisible){
                // The flag stops repeated reports while the item stays fully visible; the else
                // branch clears it, so the item reports again after it leaves the screen and comes
                // back.
                if (dataItem is TrackDataProvider && !dataItem.mIsOperView){

                    dataItem.mIsOperView = true
                    val trackData = (dataItem as TrackDataProvider).getTrackData(i - headerSize)
                    // The reported position is the data index, not the adapter position.
                    trackData.positionNumber = i - headerSize
                    reportOperation(trackData)
                }
            }else{
                dataItem.mIsOperView = false
            }
        }
    }

    interface TrackDataProvider{
        fun getTrackData(position : Int): TrackData
    }
}
