/*
 * Shows a popup with a track artist's profile, a grid of gifts to buy and a rotating list of gifts
 * already sent to the track. newInstance stores chorusId and the track in the arguments, and
 * onViewCreated reads them back. It then builds the views, registers observers on CommonViewModel
 * and a sticky WeChat pay-result bus, and only then requests data. Wallet data arrives first and
 * leads to the gift list; a send tap leads to a pay request, then to WeChat pay or an immediate
 * success, and finally to the success dialog and dismissal. Click handlers and observers share
 * currentPosition, balance, payRequest and track.
 */
package com.zenlarel.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.model.Balance
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.GiftData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.PayRequestData
import com.zenlarel.common.model.UserGift
import com.zenlarel.common.service_providers.model.UserProfile
import com.zenlarel.common.ui.SendGiftSuccessDialog
import com.zenlarel.common.viewModel.CommonViewModel
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.ext.isDisabled
import lib.app.common.router.PopupNavigator
import d.i.b.l.follow.FollowService
import lib.app.common.service.pay.WechatPay
import tech.obnevik.common.databinding.LayoutItemGiftBinding
import tech.obnevik.common.databinding.LayoutItemGiftMarqueeBinding
import tech.obnevik.common.databinding.PopupUserProfileBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ProfilePopupWindow : BasePopupWindow<PopupUserProfileBinding>() {
    private var viewModel: CommonViewModel? = null
    private var chorusId: String? = null
    private var track: ChorusTrack? = null
    /**
     * Holds the latest request from sending a gift or checking its payment; onPayResult and
     * showPaySuccess read it.
     */
    private var payRequest: PayRequestData? = null
    /**
     * Wallet balance, or 0 when no wallet arrives; each gift cell is bound with it.
     */
    private var balance = 0

    // Index of the currently selected gift in the grid
    private var currentPosition = 0

    companion object {
        /**
         * The bundle keys here must match the ones onViewCreated reads.
         */
        fun newInstance(chorusId: String?, track: ChorusTrack?): ProfilePopupWindow {
            val popupWindow = ProfilePopupWindow()
            val bundle = Bundle()
            bundle.putString("chorusId", chorusId)
            bundle.putSerializable("trackData", track)
            popupWindow.arguments = bundle
            return popupWindow
        }
    }


    /**
     * One cell of the gift grid. Together with currentPosition it keeps a single gift selected.
     */
    inner class GiftItem(data: GiftData) : CompoundDataItem<GiftData, RViewHolder>(data) {
        private val giftData: GiftData = data
        private var binding: LayoutItemGiftBinding? = null
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            this.binding = holder.binding as? LayoutItemGiftBinding
            if (this.binding != null) {
                this.binding!!.setGiftData(giftData)
                this.binding!!.balance = balance
                this.binding!!.root.setOnDebouncedClickListener {
                    // Example: currentPosition is 0 and gift 2 is tapped. Gift 2 is marked
                    // selected, gift 0 is cleared and redrawn, gift 2 is redrawn, and
                    // currentPosition becomes 2. Tapping the gift that is already selected does
                    // nothing, so the selection can't be cleared.
                    if (currentPosition != position) {
                        giftData.isSelected = true
                        // The old item must be looked up before currentPosition is overwritten
                        // below.
                        val item: CompoundDataItem<*, *>? = mAdapter?.getItem(currentPosition)
                        if (item != null) {
                            (item.mData as? GiftData)?.isSelected = false
                            mAdapter?.refreshItem(item)
                        }
                        refreshItem()
                        currentPosition = position
                    }
                }
            }
        }
    }

    private fun onPayResult(status: Boolean) {
        if (status) {
            // Only a successful payment is checked with the server; a failed one is ignored here.
            viewModel?.checkPayResult(chorusId, track?.id, payRequest?.id)
        }
    }

    private fun onUserProfileChanged(profile: UserProfile?) {
        // Replaces the track's artist, so the follow button and avatar navigation use the
        // refreshed profile.
        track?.artist = profile
        mViewBinding?.userProfile = profile
        mViewBinding?.followed = profile?.followed_by_me
    }

    private fun onGiftsLoaded(resp: ListDataResp<GiftData>?) {
        showGifts(resp)
    }

    private fun onSendGiftDataChanged(payInfoData: PayRequestData?) {
        payRequest = payInfoData
        handlePayInfo(payInfoData)
    }

    private fun onPayResultDataChanged(payInfoData: PayRequestData?) {
        payRequest = payInfoData
        showPaySuccess()
    }

    private fun onTrackGiftsLoaded(userGifts: ListDataResp<UserGift>?) {
        showTrackGifts(userGifts)
    }

    private fun onBalanceChanged(wallets: Balance?) {
        balance = wallets?.balance ?: 0
        // Gifts are loaded only after the balance is known, so every cell is bound with the real
        // balance.
        viewModel?.getAllGifts()
    }

    fun showGifts(resp: ListDataResp<GiftData>?) {
        val items: MutableList<GiftItem> = ArrayList()
        if (resp?.data != null) {
            mViewBinding?.llGiftContainer?.visibility = View.VISIBLE
        }
        // The first gift is preselected to match currentPosition's starting value of 0.
        resp?.data?.forEachIndexed { index, giftData ->
            if (index == 0) {
                giftData.isSelected = true
            }
            items.add(GiftItem(giftData))
        }
        mViewBinding?.pageView?.finishRefresh(items)
    }

    fun showTrackGifts(it: ListDataResp<UserGift>?) {
        // A null or empty list leaves the sent-gifts section as it is.
        if (!it?.data.isNullOrEmpty()) {
            mViewBinding?.let { binding ->
                binding.llGiftList.visibility = View.VISIBLE
                // Clears old entries so a repeated emission does not show the same gifts twice.
                binding.viewFlipper.removeAllViews()
                it?.data?.forEach { userGift ->
                    val viewBinding = LayoutItemGiftMarqueeBinding.inflate(LayoutInflater.from(context))
                    viewBinding.userGift = userGift
                    binding.viewFlipper.addView(viewBinding.root)
                }
                // Flipping starts only with two or more entries; a single entry stays still.
                if (it?.data?.size!! > 1) {
                    binding.viewFlipper.isAutoStart = true
                    binding.viewFlipper.startFlipping()
                }
            }
        }
    }

    fun addObserve() {
        // Sticky, so a result posted before this observer was registered is still delivered.
        RDataBus.with<Boolean>("PAY_RESULT_WECHAT").observerSticky(this) { status -> onPayResult(status) }
        viewModel?.apply {
            mUserProfile?.observe(viewLifecycleOwner) {
                onUserProfileChanged(it)
            }
            mAllGifsData?.observe(viewLifecycleOwner) {
                onGiftsLoaded(it)
            }
            mSendGiftData?.observe(viewLifecycleOwner) {
                onSendGiftDataChanged(it)
            }
            mGetPayResultData?.observe(viewLifecycleOwner) {
                onPayResultDataChanged(it)
            }
            mTrackGiftsData?.observe(viewLifecycleOwner) {
                onTrackGiftsLoaded(it)
            }
            mWalletsData?.observe(viewLifecycleOwner) {
                onBalanceChanged(it)
            }
        }
    }

    fun getData() {
        // Without an artist nothing is requested, and the gift grid stays in its loading state.
        track?.artist?.let { artist ->
            viewModel?.getTrackGifts(chorusId, track?.id, false)
            viewModel?.getUserProfile(artist.id)
            viewModel?.getWallets()
        }
    }

    fun initView() {
        setBackgroundTransparent()
        mViewBinding?.apply {
            userProfile = track?.artist
            followed = track?.artist?.followed_by_me
            ivAvatar.setOnDebouncedClickListener {
                PopupNavigator.openUserProfile(it.context, track?.artist?.id)
                dismissAllowingStateLoss()
            }
            iftEnter.setOnDebouncedClickListener {
                PopupNavigator.openUserProfile(it.context, track?.artist?.id)
                dismissAllowingStateLoss()
            }
            pageView.run {
                setRefreshListener(null)
                // Four gifts per row.
                setLayoutManager(GridLayoutManager(mViewBinding?.root?.context, 4))
                showLoading()
            }
            track?.artist?.let { userProfile ->
                iftFollow.setOnDebouncedClickListener {
                    // Prefers track.artist, which onUserProfileChanged may have replaced, and
                    // falls back to the profile captured when the listener was set.
                    val currentProfile = track?.artist ?: userProfile
                    // Passes the current followed flag. The callback's new state updates both the
                    // binding and the profile, so the next tap toggles from the right value.
                    FollowService.followService?.setFollowed(
                        currentProfile.id, currentProfile.followed_by_me ?: false
                    ) { isFollowed ->
                        mViewBinding?.followed = isFollowed
                        currentProfile.followed_by_me = isFollowed
                    }
                }
            }
            iftSendGift.setOnDebouncedClickListener {
                if (isDisabled(this)) return@setOnDebouncedClickListener
                viewModel?.apply {
                    // Picks the gift at currentPosition from the view model's list, which has the
                    // same order as the grid items.
                    mAllGifsData?.value?.data?.let { gifList ->
                        gifList[currentPosition].let { gift ->
                            sendGift(chorusId, track?.id, gift.id, gift.getPayChannel())
                        }
                    }
                }
            }

            tvGiftTips.setOnDebouncedClickListener {
                GiftTips.newInstance().show(
                    parentFragmentManager,
                    "giftTips"
                )
            }
            llGiftList.setOnDebouncedClickListener {
                GiftList.newInstance(chorusId, track).show(
                    parentFragmentManager,
                    "giftList"
                )
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        chorusId = arguments?.getString("chorusId")
        // Becomes null when the argument is missing, and the popup then shows no artist.
        track = arguments?.getSerializable("trackData") as ChorusTrack?
        setTopBarVisible(false)
        // The order matters: views and listeners exist before any observer fires, and observers
        // are registered before the requests whose results they receive.
        initView()
        addObserve()
        getData()
    }


    fun handlePayInfo(payInfoData: PayRequestData?) {
        payInfoData?.run {
            // A payment that is neither WeChat nor free does nothing here.
            if (isWechatPay()) {
                // The result comes back through the PAY_RESULT_WECHAT bus that addObserve watches.
                WechatPay.getHandler()?.pay(payment_info)
            } else if (isFree()) {
                showPaySuccess()
            }
        }
    }

    fun showPaySuccess() {
        // With no pay request no dialog is shown, but the popup is still dismissed.
        payRequest?.let { payRequestData ->

            val dialog = SendGiftSuccessDialog.Companion.newInstance(track?.artist?.avatar, payRequestData.sku.image)
            dialog.show(this.parentFragmentManager, "paySuccess")

        }
        dismissAllowingStateLoss()
    }
}
