/*
 * Shows a paged list of excerpts. On view creation it attaches a scroll listener to the page
 * view's RecyclerView, subscribes to a sticky bus event and to the view model's excerpt LiveData,
 * then requests the first page. Each response is wrapped into ExcerptItem rows and handed to the
 * page view, and reaching the end of the list requests the next page. Visibility and lifecycle
 * changes drive playback calls on the scroll listener, and the hidden flag links onHiddenChanged
 * to onResume.
 */
package com.zenlarel.ainur.creator.ui

import android.os.Bundle
import android.view.View
import app.ui.excerpt.ExcerptItem
import com.zenlarel.ainur.home.databinding.FragmentCreatorListBinding
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp
import com.app.base.service.track.CurrentPage
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.StatusBarUtil
import com.zenlarel.ainur.creator.viewModel.HomeViewModel

@CurrentPage(currentPage = "initiateChorusPage")
class SongListFragment : BaseVMFragment<FragmentCreatorListBinding, HomeViewModel>() {

    private var scrollListener: PlaySongScrollListener? = null
    /**
     * Last value passed to onHiddenChanged; onResume reads it so stopCurrent is skipped while the
     * fragment is hidden.
     */
    private var hidden: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before addObserve so scrollListener already exists when the bus observer calls
        // onPlayPositionChanged; otherwise the safe call would silently drop the position.
        initView()
        addObserve()
        loadExcerpts()
    }

    private fun loadExcerpts(isLoadMore: Boolean = false){
        mViewModel.getExcerpts(isLoadMore)
    }

    fun initView(){
        val pageView = mViewBinding.pageView
        scrollListener = PlaySongScrollListener(pageView.recyclerView)

        // Each end-of-list trigger asks the view model for the following page with the load-more
        // flag set.
        pageView.enableLoadMore {
            loadExcerpts(isLoadMore = true)
        }
    }

    private fun addObserve(){
        RDataBus.with<Int>("EXCERPT_PAUSE_OTHER")
            .observerSticky(viewLifecycleOwner) { position: Int ->
                onPlayPositionChanged(position)
            }

        mViewModel.mExcerptsData.observe(viewLifecycleOwner) { listResp ->
            showExcerpts(listResp)
        }
    }

    private fun onPlayPositionChanged(position: Int) {
        scrollListener?.pauseOthers(position)
    }


    private fun resetScrollOnShow() {
        scrollListener?.pauseAllExcept()
    }

    private fun resetScrollOnPause() {
        scrollListener?.pauseAllExcept()
    }

    /**
     * A null response or null data list yields an empty list. finishRefresh receives the list for
     * first pages and load-more pages alike.
     */
    private fun showExcerpts(listResp: ListDataResp<ExcerptData>?) {
        val list = arrayListOf<ExcerptItem>()
        listResp?.data?.forEach {
            list.add(ExcerptItem(it))
        }

        mViewBinding.pageView.finishRefresh(list)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            StatusBarUtil.setStatusBar(requireActivity(), true, 0)
            scrollListener?.stopCurrent()
        } else {
            // This branch runs only when the fragment becomes hidden. The pause is queued on the
            // main handler and runs 500 ms later rather than at once.
            MainHandler.postDelay({
                resetScrollOnShow()
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause playback shortly after the page leaves the foreground
        MainHandler.postDelay({
            resetScrollOnPause()
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // While hidden, the status bar is still set but current playback is left alone.
        if (!this.hidden)
            scrollListener?.stopCurrent()
        StatusBarUtil.setStatusBar(requireActivity(), true, 0)
    }
}
