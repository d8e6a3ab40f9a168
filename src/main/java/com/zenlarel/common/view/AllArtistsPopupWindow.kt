/*
 * Shows the participants of one chorus as a paged grid inside a popup. The factory stores the
 * chorus id and lead user in the arguments, and onViewCreated reads them back. It then builds the
 * grid, observes the view model's artist data and requests the first page. Load-more requests go
 * through getData, and every result reaches updateUI, which turns profiles into ArtistItem cells
 * with the lead user kept first.
 */
package com.zenlarel.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import com.zenlarel.common.viewModel.CommonViewModel
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.router.PopupNavigator
import tech.obnevik.common.databinding.LayoutItemArtistsBinding
import tech.obnevik.common.databinding.PopupAllArtistsBinding
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class AllArtistsPopupWindow: BasePopupWindow<PopupAllArtistsBinding>() {

    /**
     * Null until onViewCreated reads the arguments; while it is null, getData sends no request.
     */
    private var chorusId: String? = null
    private var leadUser: UserProfile? = null

    private lateinit var mViewModel : CommonViewModel

    companion object Factory{
        fun newInstance(chorusId: String, leadUser: UserProfile): AllArtistsPopupWindow {
            val window = AllArtistsPopupWindow()
            window.arguments = Bundle().apply{
                putSerializable("chorusId", chorusId)
                putSerializable("leadUser", leadUser)
            }
            return window
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chorusId = arguments?.getString("chorusId")
        leadUser = arguments?.getSerializable("leadUser") as UserProfile?
        mViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        // The view is set up first and the observer is registered before the first request is
        // made.
        initView()
        addObserve()
        getData()
    }

    fun initView(){
        mViewBinding?.let {
            val pageView = it.pageView
            pageView.setRefreshListener(null)
            // Four artists per row.
            pageView.setLayoutManager(GridLayoutManager(requireContext(), 4))
            pageView.finishRefresh(null)
            // Each load-more asks the view model for the next page, with isLoadMore set to true.
            pageView.enableLoadMore {
                getData(true)
            }
        }
    }

    fun addObserve(){
        mViewModel.mArtistsData.observe(viewLifecycleOwner) {
            updateUI(it)
        }
    }

    fun getData(isLoadMore: Boolean = false){
        chorusId?.let {
            mViewModel.getAllArtists(it, isLoadMore)
        }
    }
    /**
     * Marks the first response as handled, so only that response prepends the lead user and sets
     * the title.
     */
    private var titleSet = false
    fun updateUI(resp: ListDataResp<UserProfile>?){
        val dataList = mutableListOf<ArtistItem>()

        // The lead user and the title are only added with the first result
        if(!titleSet){
            titleSet = true
            leadUser?.let {
                dataList.add(ArtistItem(it))
            }
            // The count comes from the first response's total_count and falls back to 0 when the
            // response or the count is null; for example, 12 produces a title ending in 12人.
            setPopupTitle("参与者 | ${resp?.total_count?: 0}人")
        }
        resp?.data?.forEach { userProfile ->
            if(userProfile.id != leadUser?.id){
                dataList.add(ArtistItem(userProfile))
            }
        }
        mViewBinding?.let {
            it.pageView.finishRefresh(dataList)
        }
    }

    inner class ArtistItem(val user: UserProfile) : CompoundDataItem<UserProfile, RViewHolder>(user) {

        private var binding: LayoutItemArtistsBinding? = null

        override fun onBindData(holder: RViewHolder, position: Int) {
            binding = holder.binding as? LayoutItemArtistsBinding
            binding?.let{
                it.userProfile = user
                // Position 0 is flagged as lead because updateUI places the lead user first in the
                // initial result.
                it.isLead = position == 0

                // Tapping the avatar opens this artist's profile by id.
                it.ivAvatar.setOnDebouncedClickListener { view ->
                    PopupNavigator.openUserProfile(view.context, user.id)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemArtistsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

    }
}
