/*
 * Shows the excerpts of one topic received through the route, with a topic header, load-more
 * paging, and status bar and search bar changes that follow scrolling. onCreate injects the topic
 * first, then builds the views, subscribes to the bus and view model, and fetches the first page.
 * This order is needed because setupViews and fetchExcerpts both read topic. Each loaded page
 * becomes SongListItems that share one AinurPlayer and the "TOPICS_PAUSE_OTHER" bus key. A
 * position posted on that key is passed to the scroll listener's pause.
 */
package com.zenlarel.ainur.creator.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.creator.viewModel.HomeViewModel
import com.zenlarel.ainur.home.R
import com.zenlarel.ainur.home.databinding.ActivitySongTopicListBinding
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ExcerptsTopic
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.ui.PlaySongScrollListener
import com.zenlarel.common.ui.SongListItem
import lib.app.common.router.PopupNavigator
import com.zenlarel.common.media.AinurPlayer
import app.common.helpers.setOnDebouncedClickListener
import app.navigation.RouteNavigator
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.ResUtil
import tech.obnevik.library.util.StatusBarUtil

@Route(path = "/home/topics")
class SongTopicActivity : BaseVMActivity<ActivitySongTopicListBinding, HomeViewModel>() {

    /**
     * Filled during injection in onCreate. The null-safe reads below fall back to an empty name, a
     * null orderQuery and not popular when no topic arrived.
     */
    @Autowired
    @JvmField
    var topic: ExcerptsTopic? = null

    var scrollListener: PlaySongScrollListener? = null
    private lateinit var header: SongTopicHeader
    /**
     * A single player instance is shared by every SongListItem built in showExcerpts and ended in
     * onDestroy.
     */
    val playState = AinurPlayer()

    private fun observeViewModel() {
        RDataBus.with<Int>("TOPICS_PAUSE_OTHER")
            .observerSticky(this) { position: Int ->
                scrollListener?.pause(position)
            }
        mViewModel.mExcerptsData.observe(this) {
            showExcerpts(it)
        }
    }

    private fun fetchExcerpts(isLoadMore: Boolean) {
        // isLoadMore is false for the first page in onCreate and true from the load-more callback.
        mViewModel.getExcerpts(isLoadMore, topic?.orderQuery)
    }

    private fun setupViews() {
        mViewBinding.iconBack.apply {
            // For example, a topic named "Jazz" gives the back string, a tab, then "Jazz". A null
            // topic leaves only the string and the tab.
            setText(ResUtil.getString (R.string.if_back) +'\t' + (topic?.name ?: ""))
            setOnDebouncedClickListener {
                finish()
            }
        }
        header = SongTopicHeader(this)
        header.bindTopic(topic)
        header.setOnBackClickListener {
            finish()
        }
        mViewBinding.pageView.apply {
            addHeaderView2(header)
            // Status bar style and the top search bar follow the scroll fraction
            scrollListener = PlaySongScrollListener(recyclerView) {
                // Only a fraction of exactly 1f passes true as the second argument, and any
                // smaller value passes false.
                if (it == 1f) {
                    StatusBarUtil.setStatusBar(
                        this@SongTopicActivity,
                        true,
                        0,
                        true
                    )
                } else {
                    StatusBarUtil.setStatusBar(
                        this@SongTopicActivity,
                        false,
                        0,
                        true
                    )
                }
                // The comparison is strict, so 0.6 shows the search bar while 0.5 hides it.
                mViewBinding.flTopSearch.visibility = when {
                    it > 0.5f -> View.VISIBLE
                    else -> View.GONE
                }
            }
            enableLoadMore {
                fetchExcerpts(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteNavigator.inject(this)
        // The starting status bar matches the branch taken for fractions below 1.
        StatusBarUtil.setStatusBar(
            this@SongTopicActivity,
            false,
            0,
            true
        )
        PopupNavigator.register(this)
        hideToolbar()
        setupViews()
        observeViewModel()
        fetchExcerpts(false)
    }

    override fun onDestroy() {
        // Ends the shared player before the base class tears the activity down.
        playState.onEnd()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        scrollListener?.pause()
    }

    private fun showExcerpts(listResp: ListDataResp<ExcerptData>?) {
        val list = mutableListOf<SongListItem>()
        // A null response or null data leaves the list empty, and the empty list is still passed
        // to finishRefresh.
        listResp?.data?.forEach { excerptData ->
            list.add(
                SongListItem(
                    excerptData,
                    "TOPICS_PAUSE_OTHER",
                    playState,
                    topic?.isPopular ?: false
                )
            )
        }
        mViewBinding.pageView.apply {
            finishRefresh(list)
        }
    }
}
