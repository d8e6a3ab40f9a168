/*
 * Shows a user's profile header and that user's chorus works in one paging list, fed by
 * ProfileViewModel. The arguments supply userId and otherPage, where otherPage means another
 * user's page. onViewCreated reads them, builds the list and header, registers observers, then
 * requests the profile. Every bound profile resets the works list and loads its first page, so
 * works always follow a profile. otherPage picks the tracking label and decides whether
 * "updateProfile" bus events apply. Hiding or pausing the page clears the tracked profile data.
 */
package com.zenlarel.ainur.user.ui.profile

import android.os.Bundle
import android.view.View
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import com.app.base.service.track.CurrentPage
import d.i.b.l.track.TrackServiceLocator
import app.ui.chorus.MyChorusItem
import com.zenlarel.ainur.user.databinding.FragmentProfileBinding
import com.zenlarel.ainur.user.viewModel.ProfileViewModel
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.StatusBarUtil
import tech.obnevik.ui.refresh.IRefresh

@CurrentPage(currentPage = "profile")
class ProfileFragment : BaseVMFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Read from the arguments. It is passed to getUserProfile as is, even when null.
     */
    private var userId: String? = null

    private var otherPage = false

    private var userProfile: UserProfile? = null

    /**
     * Created in initView. Anything that calls bindProfile before then would fail.
     */
    private lateinit var profileHeader : ProfileHeaderView

    companion object {

        fun newInstance(userId: String, otherPage: Boolean): ProfileFragment {
            val fragment = ProfileFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putBoolean("otherPage", otherPage)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RouteNavigator.inject(this)
        userId = arguments?.getString("userId")
        // The flag is false when the argument is missing.
        otherPage = arguments?.getBoolean("otherPage") ?: false
        // initView must precede addObserve, because the observers call bindProfile, which uses
        // profileHeader.
        initView()
        addObserve()
        loadUserProfile()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateStatusBarAndTrack()
            // The page outlives a logout: reload it when another account has signed in since.
            if (!otherPage && userProfile?.isSelf() == false) loadUserProfile()
        } else {
            // Tracking is cleared while the page is hidden and set again when it is shown.
            TrackServiceLocator.trackService?.profileSet(null)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        updateStatusBarAndTrack()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        TrackServiceLocator.trackService?.profileSet(null)
    }

    fun updateStatusBarAndTrack() {
        StatusBarUtil.setStatusBar(requireActivity(), true, 0)
        // An own page is tracked as "个人主页", another user's page as "他人主页".
        TrackServiceLocator.trackService?.profileSet(TrackData(profileType = if (otherPage) "他人主页" else "个人主页"))
    }

    fun addObserve() {
        mViewModel.mUserInfo.observe(viewLifecycleOwner) {
            // Null values are dropped here, so this observer never reaches bindProfile's toast
            // branch.
            if (it != null) {
                bindProfile(it)
            }
        }
        mViewModel.mUserWorks.observe(viewLifecycleOwner) {
            bindWorks(it)
        }
        // The settings' edit screens post the saved profile; the user's own page shows it.
        RDataBus.with<UserProfile>("updateProfile").observerSticky(viewLifecycleOwner) {
            // Another user's page ignores these updates.
            if (!otherPage) bindProfile(it)
        }
    }

    fun bindProfile(userProfile: UserProfile?) {
        if (userProfile != null) {
            mViewBinding.isSelf = !otherPage
            this.userProfile = userProfile
            mViewBinding.tvNickName.text = userProfile.nick_name
            profileHeader.bind(otherPage, userProfile)
            // Every bound profile, including bus updates, restarts the works list from its first
            // page.
            resetWorksList()
        } else {
            this.showToastWithDefaults("暂无法获取信息")
            mViewBinding.pagingViewWorks.showEmptyView {
                // The empty view's retry requests the profile again.
                mViewModel.getUserProfile(userId)
            }
        }
    }

    fun bindWorks(data: ListDataResp<ChorusData>?) {
        val items = ArrayList<MyChorusItem>()
        // A null response or null list yields an empty item list, which is still passed to
        // finishRefresh.
        data?.data?.forEach {
            items.add(MyChorusItem(it))
        }
        mViewBinding.pagingViewWorks.finishRefresh(items)
    }

    fun loadUserProfile() {
        mViewModel.getUserProfile(userId)
    }

    /**
     * The default false loads the first page. Only the load-more callback passes true.
     */
    fun loadWorks(loadMore: Boolean = false) {
        mViewModel.getWorksOfUser(loadMore)
    }

    fun initView() {
        mViewBinding.pagingViewWorks.setRefreshListener(object : IRefresh.RefreshListener {
            override fun onRefresh() {
                // Pull-to-refresh reloads the profile. Binding that profile then reloads the
                // works.
                loadUserProfile()
            }
        })
        mViewBinding.pagingViewWorks.setEmptyText(null, "暂无合唱记录")
        mViewBinding.pagingViewWorks.enableLoadMore {
            loadWorks(true)
        }
        profileHeader = ProfileHeaderView(requireContext())
        // The header sits inside the works list, so it scrolls with the works.
        mViewBinding.pagingViewWorks.addHeaderView2(profileHeader)

        mViewBinding.iconBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    fun resetWorksList() {
        mViewBinding.pagingViewWorks.showLoading()
        // Loading is shown and the list is reset before the first page is requested.
        mViewBinding.pagingViewWorks.reset()
        loadWorks()
    }

}
