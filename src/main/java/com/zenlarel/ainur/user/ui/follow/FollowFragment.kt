/*
 * Shows one follow list in a paging view, loaded through FollowViewModel with the query path
 * passed in its arguments. A refresh reloads from the start, and load-more asks for the next page.
 * Each emission of mFollowData is wrapped as FollowingItem rows and handed to finishRefresh.
 */
package com.zenlarel.ainur.user.ui.follow

import android.os.Bundle
import android.view.View
import app.ui.following.FollowingItem
import com.zenlarel.ainur.user.databinding.FragmentFollowBinding
import com.zenlarel.ainur.user.viewModel.FollowViewModel
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.UserProfile
import tech.obnevik.ui.refresh.IRefresh

class FollowFragment : BaseVMFragment<FragmentFollowBinding, FollowViewModel>() {

    private var query: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        mViewModel.mFollowData.observe(viewLifecycleOwner) {
            showFollowData(it)
        }
    }

    private fun initView() {
        // Read before the paging listeners are set and the first load runs, so every request uses
        // this query.
        query = arguments?.getString("query", "").toString()

        mViewBinding.pagingView.apply {
            setRefreshListener(object : IRefresh.RefreshListener {
                override fun onRefresh() {
                    loadFollowList()
                }
            })
            enableLoadMore {
                loadFollowList(true)
            }
            setEmptyText()
        }
        // The initial load, run with loadMore false.
        loadFollowList()
    }

    private fun loadFollowList(loadMore: Boolean = false) {
        mViewModel.getUserFollowList(query, loadMore)
    }

    private fun showFollowData(data: ListDataResp<UserProfile>?) {
        // A null response or null data gives an empty list, which still ends the refresh.
        val list = ArrayList<FollowingItem>()
        data?.data?.forEach {
            list.add(FollowingItem(it))
        }
        mViewBinding.pagingView.finishRefresh(list)
    }

    companion object {

        /**
         * Stores the query under the same "query" key that initView reads back.
         */
        fun newInstance(query: String): FollowFragment {
            val follow = FollowFragment()
            val args = Bundle().apply {
                putString("query", query)
            }
            follow.arguments = args
            return follow
        }

    }

}
