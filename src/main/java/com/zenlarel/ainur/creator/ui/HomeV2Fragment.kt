/*
 * Shows chorus works as a feed of pages: onViewCreated sets up the refresh layout and a
 * ViewPager2, observes HomeViewModel.mChorusesData, then requests the first page. Each response
 * goes through onChorusesLoaded to HomeAdapter, which either replaces or appends items and builds
 * one fragment per item. A page change tracks the viewed item, posts its cover on a sticky bus
 * channel, dismisses the first-run swipe guide and requests more data when the end is near.
 * currentPosition is shared between the page callback and the adapter, which resets it to 0
 * whenever the list is replaced.
 */
package com.zenlarel.ainur.creator.ui

import d.i.b.l.track.TrackServiceLocator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.base.service.track.CurrentPage
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.zenlarel.ainur.creator.viewModel.HomeViewModel
import com.zenlarel.ainur.home.databinding.FragmentHomev2Binding
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.ui.ChorusPlayFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.StatusBarUtil
import shared.core.common.extension.setupPager

@CurrentPage(currentPage = "home")
class HomeV2Fragment :
    BaseVMFragment<FragmentHomev2Binding, HomeViewModel>() {

    /**
     * Created in initView, so initView must run before addObserve can deliver any data to
     * onChorusesLoaded.
     */
    private lateinit var pagerAdapter: HomeAdapter
    /**
     * Last page handled by onPageSelected; it starts at 0, so selecting page 0 while it is still 0
     * runs no tracking or other side effects.
     */
    private var currentPosition = 0
    private var fingerAnimator: ObjectAnimator? = null
    /**
     * Kept so the running guide animation can be cancelled when the guide restarts or is
     * dismissed.
     */
    private var slideAnimator: ValueAnimator? = null

    /**
     * Both refresh and load-more indicators are finished whichever request produced the result; a
     * null response empties the pager instead of keeping the old items.
     */
    private fun onChorusesLoaded(resp: ListDataResp<ChorusData>?) {
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
        if (resp == null) {
            pagerAdapter.updateItems(emptyList())
            return
        }
        updateUI(resp)
    }

    private fun addObserve() {
        mViewModel.mChorusesData.observe(viewLifecycleOwner) {
            onChorusesLoaded(it)
        }
    }

    /**
     * Without arguments this requests a fresh first page, whose result replaces the adapter list;
     * load-more requests come only from the page callback.
     */
    private fun fetchData(isLoadMore: Boolean = false) {
        getData(isLoadMore)
    }

    private fun onRefresh(it: RefreshLayout) {
        fetchData()
    }

    private fun getData(isLoadMore: Boolean) {
        mViewModel.getChorusesWorks(isLoadMore = isLoadMore)
    }

    private fun initView() {
        mViewBinding.apply {
            // Pull-to-refresh is the only gesture here; load more is disabled on the layout
            // because paging is triggered from onPageSelected instead.
            refreshLayout
                .setEnableRefresh(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMore(false)
                .setRefreshHeader(ClassicsHeader(this.root.context))
                .setOnRefreshListener {
                    onRefresh(it)
                }

            pagerAdapter = HomeAdapter(this@HomeV2Fragment)
            vpContainer.adapter = pagerAdapter
            vpContainer.setupPager()
            // 关闭 ViewPager2 内部 RecyclerView 的预取和缓存
            (vpContainer.getChildAt(0) as? RecyclerView)?.apply {
                layoutManager?.isItemPrefetchEnabled = false
                setItemViewCacheSize(0)
            }

            vpContainer.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Runs the side effects only when the position actually differs from the last
                    // handled one.
                    if (position != currentPosition) {
                        currentPosition = position
                        TrackServiceLocator.trackService?.track("operationView", TrackData(targetId = pagerAdapter.items.get(position).id))
                        dismissGuide()
                        // The cover, or an empty string when the item has none, is posted sticky,
                        // so a subscriber that registers later still gets the latest value.
                        RDataBus.with<String>("CHANGE_TAB_BACKGROUND")
                            .postStickyData(pagerAdapter.items.get(position).cover ?: "")

                        // 检查是否需要加载更多
                        if (pagerAdapter.items.size - position < 3) {
                            // Fires when fewer than three items remain: with 10 items, reaching
                            // position 8 gives 10 - 8 = 2 and requests the next page; each further
                            // change near the end requests again.
                            getData(true)
                        }
                    }
                }
            })
        }
    }

    /**
     * Every hidden change is posted sticky on HOME_HIDDEN_CHANGED, while the status bar is
     * reapplied only when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.setStatusBar(requireActivity(), false, 0, true)
        }
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").postStickyData(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied here as well, because onHiddenChanged is called only on show/hide, not when
        // the host simply resumes.
        StatusBarUtil.setStatusBar(requireActivity(), false, 0, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initView creates pagerAdapter before the observer is attached, and the
        // first fetch runs last.
        initView()
        addObserve()
        fetchData()
    }

    private fun updateUI(dataResp: ListDataResp<ChorusData>) {
        // Called on every non-null response, but startGuideAnimation returns at once after the
        // guide has been played.
        startGuideAnimation()
        pagerAdapter.updateItems(dataResp.data, dataResp.loadMore)
    }

    private fun startGuideAnimation() {
        // The guide shows only until dismissGuide stores IS_PLAYED_GUIDE_FINGER as true.
        val isGuideShown = SPUtil.getBoolean("IS_PLAYED_GUIDE_FINGER")
        if (!isGuideShown) {
            mViewBinding.clSlideGuideRoot.visibility = View.VISIBLE
        } else {
            return
        }

        // Read once when the animation starts; each frame adds the animated value on top of it.
        val baseHeight = mViewBinding.ivGuideSlideup.layoutParams.height
        val maxHeight = DisplayUtil.dp2px(80F)
        val minHeight = 0
        // The added height goes 0 → 80dp → 0 every 3 s and repeats until the guide is dismissed.
        slideAnimator?.cancel()
        // Replaces any earlier animator, cancelled just before, so repeated loads drive the view
        // from one animator only.
        slideAnimator = ValueAnimator.ofInt(minHeight, maxHeight, minHeight).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animator ->
                updateGuideHeight(baseHeight, animator)
            }
            start()
        }
    }

    private fun updateGuideHeight(baseHeight: Int, animator: ValueAnimator) {
        val layoutParams = mViewBinding.ivGuideSlideup.layoutParams
        val currentHeight = animator.animatedValue as Int
        // Example: a base of 100 px and an animated value of 40 px give 140 px, which
        // requestLayout then applies.
        layoutParams.height = baseHeight + currentHeight
        mViewBinding.ivGuideSlideup.requestLayout()
    }

    private fun dismissGuide() {
        // Runs on every page change and in onDestroy, but acts only once, while the flag is still
        // false.
        val isGuideShown = SPUtil.getBoolean("IS_PLAYED_GUIDE_FINGER")
        if (isGuideShown) {
            return
        }
        mViewBinding.clSlideGuideRoot.visibility = View.GONE
        // Stored before stopping the animators, so later loads no longer show the guide.
        SPUtil.putBoolean("IS_PLAYED_GUIDE_FINGER", true)
        fingerAnimator?.pause()
        fingerAnimator?.end()
        fingerAnimator = null
        slideAnimator?.cancel()
        slideAnimator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marks the guide as played when the fragment is destroyed, even if the user never changed
        // page.
        dismissGuide()
    }

    inner class HomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Shared with onPageSelected, which reads ids and covers from it by position.
         */
        val items = mutableListOf<ChorusData>()

        /**
         * Append mode notifies only the new range: 10 items plus 5 gives size 15 and inserts 5 at
         * index 10, while a null list appends nothing. Replace mode clears the list, resets
         * currentPosition and redraws everything, and a null list leaves it empty.
         */
        fun updateItems(list: List<ChorusData>?, isLoadMore: Boolean = false) {
            if (isLoadMore) {
                list?.let {
                    items.addAll(it)
                    notifyItemRangeInserted(items.size - it.size, it.size)
                }
            } else {
                items.clear()
                currentPosition = 0
                list?.let { items.addAll(it) }
                notifyDataSetChanged()
            }
        }

        override fun createFragment(position: Int): Fragment {
            val data = items[position]
            // Items with a non-empty guideSongList get a HomeGuideFragment; all others get a
            // ChorusPlayFragment in HOME mode.
            return if ((data?.guideSongList?.size ?: 0) > 0) {
                HomeGuideFragment.newInstance(data)
            } else {
                ChorusPlayFragment.newInstance(PageMode.HOME, data)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
