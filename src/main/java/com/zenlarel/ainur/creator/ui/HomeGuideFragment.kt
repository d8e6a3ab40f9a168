/*
 * Shows a looping guide image and a list of guide songs taken from a ChorusData. The data comes
 * first from the "chorusData" argument when the view is created, then from the view model's
 * mChorusData, and each update pauses playback and rebuilds the list. All list items share one
 * player and the "HOME_GUIDE_PAUSE_OTHER" bus key, which this fragment also listens on to pause
 * items by position. Playback is paused in onStop and when the home screen reports being hidden.
 * The image animation is cancelled in onDestroyView.
 */
package com.zenlarel.ainur.creator.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.ui.PlaySongScrollListener
import com.zenlarel.common.ui.SongListItem
import com.zenlarel.common.viewModel.CommonViewModel
import core.app.common.anim.ImageAnimator
import com.zenlarel.common.media.AinurPlayer
import tech.obnevik.common.databinding.IncludeGuideSongBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.DisplayUtil

class HomeGuideFragment :
    BaseVMFragment<IncludeGuideSongBinding, CommonViewModel>() {

    companion object {

        fun newInstance(chorusData: ChorusData?): HomeGuideFragment {
            return HomeGuideFragment().apply {
                this.arguments = Bundle().apply {
                    this.putSerializable("chorusData", chorusData)
                }
            }
        }
    }

    /**
     * One player instance is shared by every song item in the list.
     */
    private val songPlayHelper = AinurPlayer()
    private var scrollListener: PlaySongScrollListener? = null

    private var chorusData: ChorusData? = null

    private var imageAnimator: ValueAnimator? = null

    /**
     * Called from onResume, so the sticky observers are registered again on every resume.
     */
    fun addObserve() {
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").observerSticky(
            this,
            event = Lifecycle.Event.ON_PAUSE
        ) { hidden ->
            if (hidden) {
                pauseAll()
            }
        }
        RDataBus.with<Int>("HOME_GUIDE_PAUSE_OTHER").observerSticky(
            this,
            event = Lifecycle.Event.ON_PAUSE
        ) { position ->
            scrollListener?.pause(position)
        }
    }

    private fun updateView(chorusData: ChorusData? = null) {
        // A null argument keeps the previous data, so updateView() re-renders whatever the field
        // already holds.
        this.chorusData = chorusData ?: this.chorusData
        mViewBinding.pageView.finishRefresh(
            this.chorusData?.guideSongList?.map {
                SongListItem(it, "HOME_GUIDE_PAUSE_OTHER", songPlayHelper)
            } ?: arrayListOf()
        )
        mViewBinding.imageView.run {
            // Cancelling first ensures only one infinite animator drives the image, even though
            // updateView runs on every data change.
            imageAnimator?.cancel()
            // Moves the image 30dp up and back every 2 seconds, repeating forever.
            imageAnimator = ImageAnimator.animate(this, 0f, DisplayUtil.dp2px(-30f).toFloat(), 0f).apply {
                repeatCount = ValueAnimator.INFINITE
                duration = 2000
                start()
            }
        }
    }

    fun initView() {
        // Needs the bound pageView, so it can only be set after the view exists. Until then
        // pauseAll does nothing through the safe call.
        scrollListener = PlaySongScrollListener(mViewBinding.pageView.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        addObserve()
    }

    override fun onStop() {
        super.onStop()
        pauseAll()
    }

    override fun onDestroyView() {
        imageAnimator?.cancel()
        imageAnimator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast yields null if the argument is missing or of another type.
        chorusData = arguments?.getSerializable("chorusData") as? ChorusData
        initView()
        updateView()
        mViewModel.mChorusData.observe(viewLifecycleOwner) {
            // The field is set first and updateView is called without an argument, so it reads
            // this new value.
            chorusData = it
            pauseAll()
            updateView()
        }
    }

    fun pauseAll() {
        scrollListener?.pause()
    }
}
