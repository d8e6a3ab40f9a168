/*
 * Lists the gifts that a track's artist has received, inside a popup with a top bar titled with
 * the artist's nickname. The factory puts the chorus id and the track into the arguments, and
 * onViewCreated reads them back. It then builds a vertical list with dividers, observes the view
 * model's track gifts and loads the first page. Later pages come through load-more into getData.
 * Each result is mapped in updateGiftList to GiftItem rows.
 */
package com.zenlarel.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.UserGift
import com.zenlarel.common.viewModel.CommonViewModel
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.router.PopupNavigator
import tech.obnevik.common.databinding.LayoutItemReceivedGiftBinding
import tech.obnevik.common.databinding.PopupGiftListBinding
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class GiftList: BasePopupWindow<PopupGiftListBinding>() {

    /**
     * Created in onViewCreated; before that, the safe calls skip observing and requesting.
     */
    private var viewModel : CommonViewModel? = null
    private var chorusId: String? = null
    private var trackData: ChorusTrack? = null

    companion object Factory{
        fun newInstance(chorusId: String?, trackData: ChorusTrack?): GiftList {
            val list = GiftList()
            list.arguments = Bundle().apply{
                putString("chorusId", chorusId)
                putSerializable("trackData", trackData)
            }
            return list
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBarVisible(true)
        viewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        chorusId = arguments?.getString("chorusId")
        trackData = arguments?.getSerializable("trackData") as ChorusTrack?

        setPopupTitle("${trackData?.artist?.nick_name}的礼物单")
        initView()
        addObserve()
        getData()
    }

    fun addObserve(){
        viewModel?.mTrackGiftsData?.observe(viewLifecycleOwner) {
            updateGiftList(it)
        }
    }

    /**
     * A request needs both the track and its artist, although only the chorus id and the track id
     * are sent; the chorus id itself may be null.
     */
    fun getData(loadMore: Boolean = false){
        trackData?.let { data ->
            data.artist?.let {
                viewModel?.getTrackGifts(chorusId, data.id, loadMore)
            }
        }
    }

    private fun updateGiftList(resp: ListDataResp<UserGift>?){
        val dataList = mutableListOf<GiftItem>()

        // Every gift in the response becomes one row; a null response or a null list gives an
        // empty list.
        resp?.data?.forEach {
            dataList.add(GiftItem(it))
        }
        mViewBinding?.let {
            it.pageView.finishRefresh(dataList)
        }
    }

    fun initView(){
        mViewBinding?.let {
            val pageView = it.pageView
            pageView.setRefreshListener(null)
            pageView.setLayoutManager(pageView.createLayoutManager())
            // Draws a line between rows.
            pageView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Load-more requests the next page through getData(true).
            pageView.enableLoadMore {
                getData(true)
            }
        }
    }

    inner class GiftItem(val gift: UserGift) : CompoundDataItem<UserGift, RViewHolder>(gift) {

        override fun onBindData(holder: RViewHolder, position: Int) {
            val binding = holder.binding as? LayoutItemReceivedGiftBinding

            binding?.let {
                it.giftData = gift

                // Tapping anywhere on the row opens the profile of the gift's buyer.
                it.root.setOnDebouncedClickListener { view ->
                    PopupNavigator.openUserProfile(view.context, gift.buyer.id)
                }
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemReceivedGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

    }
}
