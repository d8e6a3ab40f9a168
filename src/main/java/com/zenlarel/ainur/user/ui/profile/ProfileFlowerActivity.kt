/*
 * Shows the user's flower balance and a paged list of records from the view model's
 * mRechargesData, inside a page view that has load-more but no pull-to-refresh. onCreate sets up
 * the page view, then subscribes to the balance and list LiveData, then makes the first fetch.
 * Results reach the screen only through those observers. Each emitted page is wrapped into
 * GiftItem rows and handed to finishRefresh.
 */
package com.zenlarel.ainur.user.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.helpers.setOnDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.user.databinding.ActivityProfileFlowersBinding
import com.zenlarel.ainur.user.databinding.LayoutItemRechargeBinding
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.UserGift
import com.zenlarel.common.view.GiftTips
import com.zenlarel.common.viewModel.CommonViewModel
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/user/flowerS")
class ProfileFlowerActivity : BaseVMActivity<ActivityProfileFlowersBinding, CommonViewModel>() {

    fun fetchFlowers(isLoadMore: Boolean = false) {
        // The balance is requested only on the first load, so load-more pages leave the shown
        // balance as it was.
        if (!isLoadMore) {
            mViewModel.getWallets()
        }

        mViewModel.getWalletOrders(isLoadMore = isLoadMore)
    }

    fun observeViewModel() {
        // A null wallet or balance sets the text to null, which clears the label. A balance of 12
        // shows as "12朵".
        mViewModel.mWalletsData.observe(this) { balance ->
            mViewBinding.tvBalance.text = balance?.balance?.let {
                "${it}朵"
            }
        }
        mViewModel.mRechargesData.observe(this) { resp ->
            showGifts(resp)
        }
    }

    fun initPageView() {
        mViewBinding.pageView.apply {
            // Passing null disables pull-to-refresh, so after the first fetch only the load-more
            // callback below triggers requests.
            setRefreshListener(null) // 无刷新效果
            enableLoadMore {
                fetchFlowers(true)
            }

            setEmptyText(title = "暂无消息")
        }

        mViewBinding.tvFlowerTips.setOnDebouncedClickListener {
            GiftTips.newInstance().show(supportFragmentManager, "flowerTips")
        }
    }

    fun showGifts(gifts: ListDataResp<UserGift>?) {
        // A null response or null data still yields an empty list, so finishRefresh is called on
        // every emission, even an empty one.
        val flowers = ArrayList<GiftItem>()
        gifts?.data?.let {
            for(flower in it) {
                flowers.add(GiftItem(flower))
            }
        }

        mViewBinding.pageView.finishRefresh(flowers)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("我的鲜花")
        // The page view and observers are set up before fetchFlowers, so that the first results
        // have both a list and a label to land in.
        initPageView()
        observeViewModel()
        fetchFlowers()
    }

    /**
     * Each row holds one UserGift, inflates the recharge item layout and binds it through
     * setGiftData.
     */
    inner class GiftItem(data: UserGift) : CompoundDataItem<UserGift, RViewHolder>(data) {
        val gift = data

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemRechargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        /**
         * The safe cast makes binding a no-op when the holder carries some other binding type.
         */
        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.binding as? LayoutItemRechargeBinding)?.apply {
                setGiftData(gift)
            }
        }
    }
}
