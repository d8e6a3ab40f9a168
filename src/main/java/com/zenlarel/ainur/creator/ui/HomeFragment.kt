/*
 * Home screen that slides through chorus works one at a time, with pull-to-refresh and load-more
 * around the slider, and a card that reports publish progress. onViewCreated configures the
 * refresh layout, subscribes to the view model's list data and the sticky publish-progress bus,
 * then requests the first page. Each list result either replaces or extends chorusQueue and ends
 * the pending refresh or load-more animation. The first result also attaches ChorusSlideAdapter,
 * which reads and moves through that same queue as the user slides.
 */
package com.zenlarel.ainur.creator.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.BezierRadarHeader
import com.zenlarel.ainur.creator.viewModel.HomeViewModel
import com.zenlarel.ainur.home.R
import com.zenlarel.ainur.home.databinding.FragmentHomeBinding
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.SimpleListQueue
import com.zenlarel.common.model.SimpleQueue
import com.zenlarel.common.ui.ChorusPlayFragment
import com.app.base.service.track.CurrentPage
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.StatusBarUtil
import tech.obnevik.ui.slidableLayout.SlideDirection
import tech.obnevik.ui.slidableLayout.SlideFragmentAdapter

@CurrentPage(currentPage = "home")
class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {


    /**
     * Shared with the slide adapter, so changing it here changes what can be slid to.
     */
    val chorusQueue = SimpleListQueue<ChorusData>()


    /**
     * A null response ends both animations and empties the queue; the adapter is still attached if
     * it is pending.
     */
    fun applyListResult(resp: ListDataResp<ChorusData>?) {

        if (resp == null) {
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()
            chorusQueue.clear()
        }

        if (resp != null) {
            // A refresh replaces the queue and a load-more appends to it, so a refresh of 10 items
            // followed by a load-more of 10 leaves 20.
            if (!resp.loadMore) {
                chorusQueue.clear()
                resp.data?.let { chorusQueue.addFirst(it) }
                // Ends with no delay, as a success, with the no-more-data flag cleared.
                mViewBinding.refreshLayout.finishRefresh(0, true, false)
            } else {
                resp.data?.let { chorusQueue.addLast(it) }
                // The response's noMoreData tells the footer whether any further load-more is
                // possible.
                mViewBinding.refreshLayout.finishLoadMore(0, true, resp.noMoreData())
            }
        }
        // The slide adapter is attached once, after the first result arrives
        if (adapterPending) {
            adapterPending = false
            // The adapter keeps a reference to the queue, so later results reach it without
            // attaching again.
            mViewBinding.slidableLayout.setAdapter(ChorusSlideAdapter(chorusQueue, childFragmentManager))
        }

    }

    /**
     * null or any value other than 100 shows the in-progress text; 100 shows success and hides the
     * card 300 ms later.
     */
    private fun onPublishProgress(integer: Int?) {
        mViewBinding.cvPublishLoading.visibility = View.VISIBLE
        if (integer == null || integer != 100) {
            mViewBinding.tvPublish.text = "发布中"
        } else {
            mViewBinding.tvPublish.text = "发布成功"

            mViewBinding.cvPublishLoading.postDelayed({
                hidePublishLoading()
            }, 300)
        }
        // null leaves the progress view's value unchanged.
        integer?.let { mViewBinding.cpPublish.current = it }
    }

    private fun hidePublishLoading() {
        mViewBinding.cvPublishLoading.visibility = View.GONE
    }

    /**
     * Stays true until the first list result attaches the slide adapter.
     */
    var adapterPending: Boolean = true

    /**
     * With both defaults false, this requests a fresh first page; isLoadBefore is only passed
     * through here.
     */
    fun loadChoruses(isLoadBefore: Boolean = false, isLoadMore: Boolean = false) {
        mViewModel.getChorusesWorks(isLoadBefore, isLoadMore)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        loadChoruses()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        loadChoruses(isLoadMore = true)
    }


    fun addObserve() {
        mViewModel.mChorusesData.observe(viewLifecycleOwner) {
            applyListResult(it)

        }
        // Sticky observation also delivers the last progress value posted before this fragment
        // subscribed.
        RDataBus.with<Int>("PUBLISH_PROGRESS").observerSticky(this) {
            onPublishProgress(it)
        }
    }

    fun initView() {
        mViewBinding.cpPublish.color = R.color.colorPrimary
        mViewBinding.refreshLayout
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setRefreshHeader(BezierRadarHeader(mViewBinding.root.context))
                .setRefreshFooter(ClassicsFooter(mViewBinding.root.context))
                .setOnRefreshListener { onRefresh(it) }
                .setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * On becoming visible, the black status bar setting is applied again. Both states are posted
     * as sticky, so later subscribers see the current visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.setStatusBar(requireActivity(), false, Color.BLACK)
        }
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").postStickyData(hidden)
    }


    override fun onResume() {
        super.onResume()
        StatusBarUtil.setStatusBar(requireActivity(), false, Color.BLACK)
    }

    /**
     * Observers are registered before the first load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addObserve()
        loadChoruses()
    }

    /**
     * Next and Prev only peek at the queue's neighbours; the queue's position moves only in
     * finishSlide.
     */
    inner class ChorusSlideAdapter(data: SimpleQueue<ChorusData>, fm: FragmentManager) : SlideFragmentAdapter(fm) {

        val queue = data

        /**
         * Any direction other than Next or Prev resolves to the queue's current item.
         */
        fun chorusFor(direction: SlideDirection): ChorusData? {
            return when (direction) {
                SlideDirection.Next -> queue.next()
                SlideDirection.Prev -> queue.prev()
                else -> queue.current()
            }
        }

        /**
         * A missing neighbour blocks sliding, so the ends of the list cannot be passed.
         */
        override fun canSlideTo(direction: SlideDirection): Boolean {
            return chorusFor(direction) != null
        }

        override fun finishSlide(direction: SlideDirection) {
            if (direction == SlideDirection.Next) {
                queue.moveToNext()
            } else if (direction == SlideDirection.Prev) {
                queue.moveToPrev()
            }
        }

        /**
         * The cast holds because onCreateFragment only creates ChorusPlayFragment.
         */
        override fun onBindFragment(fragment: Fragment, direction: SlideDirection) {
            (fragment as ChorusPlayFragment).bindData(chorusFor(direction))
        }

        override fun onCreateFragment(context: Context): Fragment {
            return ChorusPlayFragment()
        }
    }
}
