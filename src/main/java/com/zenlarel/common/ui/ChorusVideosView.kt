/*
 * Shows chorus videos as horizontal pages of up to nine tracks each, with one ChorusVideoFragment
 * per page. initView must run first. It creates the adapter and subscribes to the view model,
 * whose chorus-video results are added as new pages. It also registers a page callback that asks
 * for more videos when the last page is selected outside preview mode. setData then fills the
 * pages and stores the first query for loading more. onPlay, onPause, clear and setStylePage reach
 * only the fragment of the selected page.
 */
package com.zenlarel.common.ui

import d.i.b.l.track.TrackServiceLocator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.viewModel.CommonViewModel

import shared.core.common.extension.setupPager

import tech.obnevik.common.databinding.ViewChorusVideosBinding

class ChorusVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this layout when the view is constructed, so the binding exists
     * before initView runs.
     */
    private val mViewBinding: ViewChorusVideosBinding =
        ViewChorusVideosBinding.inflate(LayoutInflater.from(context), this, true)
    private var mAudioPlay: AinurPlayerV2? = null
    /**
     * Index of the selected page, set in onPageSelected and used to look up that page's fragment.
     */
    private var mCurrentIndex = 0

    private var mChorusData: ChorusData? = null
    /**
     * Query for the next batch of videos; while it is null, getMoreVideos does nothing.
     */
    private var mQueryMore: String? = null

    private var mViewModel: CommonViewModel? = null
    private var mStyleResId: Int = 0

    private var mFragment: Fragment? = null
    private var mPageMode: PageMode? = null

    // FragmentStateAdapter tags its pages "f" + item id
    private fun getCurrentFragment(): ChorusVideoFragment? {
        // Returns null when no fragment has this tag, when it is not a ChorusVideoFragment, or
        // when it is not currently added.
        return mFragment?.childFragmentManager?.findFragmentByTag("f${mCurrentIndex}")
            ?.let { it as? ChorusVideoFragment }
            ?.let {
                it.takeIf { it.isAdded }
            }
    }

    fun clear() {
        getCurrentFragment()?.clearAll()
    }

    fun getMoreVideos() {
        val query = mQueryMore ?: return
        mViewModel?.getChorusVideos(query)
    }

    fun initView(fragment: Fragment, pageMode: PageMode?, audioPlay: AinurPlayerV2) {
        this.mFragment = fragment
        this.mPageMode = pageMode
        this.mAudioPlay = audioPlay

        // Scoped to the host fragment, so other views in that fragment get the same instance.
        mViewModel = ViewModelProvider(fragment)[CommonViewModel::class.java]
        mViewModel?.mChorusVideos?.observe(fragment) {
            // Each result overwrites the stored query, so a null result or a null nextQuery stops
            // further loading.
            this.mQueryMore = it?.nextQuery()
            it?.data?.let { mAdapter?.addMoreData(it) }
        }
        mViewBinding.vpContainer.let {
            // The first child of ViewPager2 is its internal RecyclerView. Turning off prefetch and
            // the view cache keeps neighbouring pages from being prepared before they are
            // selected.
            val recyclerView: RecyclerView = it.getChildAt(0) as? RecyclerView ?: return@let
            val layoutManager = recyclerView.layoutManager
            layoutManager?.isItemPrefetchEnabled = false
            recyclerView.setItemViewCacheSize(0)
        }
        mViewBinding.vpContainer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The animation stays visible until onPlay hides it.
                mViewBinding.lottieView.isVisible = true
                this@ChorusVideosView.mCurrentIndex = position
                if (mPageMode != PageMode.PREVIEW) {
                    // With 3 pages, for example, selecting position 2 starts a load.
                    if (mCurrentIndex == ((mAdapter?.itemCount ?: 0) - 1)) getMoreVideos()
                    TrackServiceLocator.trackService?.track("chorusVideoScroll")
                }
            }
        })
        mAdapter = VideosAdapter(fragment)
        mViewBinding.vpContainer.adapter = mAdapter
        mViewBinding.vpContainer.setupPager()
    }

    fun onPause() {
        getCurrentFragment()?.onPauseVideos()
    }

    fun onPlay(seek: Float) {
        getCurrentFragment()?.onPlayVideos(seek)
        mViewBinding.lottieView.isVisible = false
    }

    /**
     * Created in initView; until then, setData and the observer do not change any pages.
     */
    private var mAdapter: VideosAdapter? = null

    fun setData(chorusData: ChorusData) {
        mChorusData = chorusData
        mQueryMore = chorusData.view_more_link
        mAdapter?.setData(chorusData.allVideoUrls)
        if (mPageMode == PageMode.PREVIEW) {
            val count = mAdapter?.itemCount ?: -1
            if (count > 0) {
                // ViewPager2 clamps an index past the end, so a count of 3 lands on position 2,
                // the last page.
                mViewBinding.vpContainer.setCurrentItem(count)
            }
        }
    }

    fun setStylePage(resId: Int) {
        mStyleResId = resId
        getCurrentFragment()?.setStylePage(resId)
    }

    // Each page holds up to 9 tracks
    inner class VideosAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val tabs = mutableListOf<ArrayList<ChorusTrack>>()

        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int): Fragment {
            val data = tabs[position]
            // The start seek is the audio position converted from milliseconds to seconds; for
            // example, 12500 ms gives 12.5.
            return ChorusVideoFragment.newInstance(
                mChorusData,
                mPageMode,
                data,
                (mAudioPlay?.getPosition() ?: 0L) / 1000f,
                System.currentTimeMillis(),
                mStyleResId
            )
        }

        fun setData(allVideos: ArrayList<ChorusTrack>) {
            // At least one page always remains, so an empty list gives one empty page. With 20
            // tracks, indices 9 and 18 each open a new page, giving pages of 9, 9 and 2 tracks.
            tabs.clear()
            tabs.add(0, arrayListOf())
            var paneIndex = 1
            allVideos.forEachIndexed { index, info ->
                if (index >= paneIndex * 9) {
                    tabs.add(paneIndex, arrayListOf())
                    paneIndex++
                }
                tabs[paneIndex - 1].add(info)
            }
            notifyDataSetChanged()
        }

        fun addMoreData(allVideos: ArrayList<ChorusTrack>) {
            // Existing pages are counted as full, so added tracks always start a new page. With 3
            // pages, count is 27. Then 12 tracks fill pages 3 and 4, and the insert is reported as
            // range (3, 2). An empty list reports zero items.
            var count = tabs.size * 9
            var paneIndex = tabs.size
            allVideos.forEachIndexed { index, info ->
                if (index + count >= paneIndex * 9) {
                    tabs.add(paneIndex, arrayListOf())
                    paneIndex++
                }
                tabs[paneIndex - 1].add(info)
            }

            notifyItemRangeInserted(count / 9, paneIndex - count / 9)
        }
    }
}
