/*
 * Plays one chorus: up to nine muted video cells in a grid, one mixed audio track, and lyrics kept
 * in step with that audio, plus join, like and share actions. Three flags decide whether anything
 * plays: mPaused follows the fragment lifecycle, mInvisible follows the slide container, and
 * mHidden follows a bus event. pauseAll runs when any of them turns on, and resumeAll refuses
 * while hidden or invisible. bindData stores a chorus and sets mDataChange, which tells
 * completeVisible whether to resume the current chorus or restart it through updateUI. initView
 * must run first, because it builds mPlayerViews and the player list that everything else indexes.
 */
package com.zenlarel.common.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import app.common.helpers.loadLyricsTypeZero
import app.common.helpers.setLyricsColors
import app.common.helpers.setOnDebouncedClickListener
import app.navigation.RouteNavigator
import d.i.b.l.like.LikeService
import d.i.b.l.share.ShareServiceLocator
import d.i.b.l.track.TrackServiceLocator
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayer
import com.zenlarel.common.component.BaseVMFragment
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.service_providers.model.ShareData
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.viewModel.CommonViewModel
import tech.obnevik.common.databinding.IncludeItemChorusBinding
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.MainHandler
import tech.obnevik.ui.slidableLayout.SlidableUI
import tech.obnevik.ui.slidableLayout.SlideDirection

class ChorusPlayFragment : BaseVMFragment<IncludeItemChorusBinding, CommonViewModel>(), SlidableUI {

    companion object {
        /** The page's layout is the same in every mode; a chorus given here is bound with its view. */
        fun newInstance(mode: PageMode, data: ChorusData? = null) = ChorusPlayFragment().apply {
            arguments = Bundle().apply { putSerializable("chorusData", data) }
        }
    }

    /**
     * mDataChange is true when the latest bindData call replaced the chorus, and false when it
     * passed the same one again.
     */
    private var mChorusData: ChorusData? = null
    /**
     * Sent with the tracking event when the page becomes visible.
     */
    private var mChorusPosition: Int? = null
    private var mDataChange = false

    private var mHidden = false

    private lateinit var mPlayerViews: MutableList<LayoutItemChorusAvatarBinding>
    /**
     * Entry i drives the video view of mPlayerViews[i]; the list is filled in initView.
     */
    private val mTXVodPlayers: MutableList<TXVodPlayer?> = ArrayList()
    private val mAudioPlay: AinurPlayerV2 = AinurPlayerV2()

    /**
     * Both flags start true, so nothing plays until onResume clears mPaused and completeVisible
     * (or bindData with needUpdate) clears mInvisible.
     */
    private var mPaused = true
    private var mInvisible = true

    private fun addObserve() {
        // Unhiding resumes only when the lifecycle and slide flags also allow playback.
        RDataBus.with<Boolean>("HOME_HIDDEN_CHANGED").observerSticky(this) {
            mHidden = it
            if (mHidden) {
                pauseAll()
            } else {
                if (!mPaused && !mInvisible) {
                    resumeAll()
                }
            }
        }
    }

    private fun initView() {

        with(mViewBinding) {

            mPlayerViews = mutableListOf(
                chorusVideo1,
                chorusVideo2,
                chorusVideo3,
                chorusVideo4,
                chorusVideo5,
                chorusVideo6,
                chorusVideo7,
                chorusVideo8,
                chorusVideo9
            )

            // Each cell gets its own player, muted so that the only sound is the mixed audio in
            // mAudioPlay; adding at the loop index keeps the two lists aligned.
            for ((index, view) in mPlayerViews.withIndex()) {
                val player = TXVodPlayer(requireContext())
                player.setMute(true)
                player.enableHardwareDecode(false)
                player.setRenderRotation(0)
                player.setRenderMode(1)
                player.setPlayerView(view.videoView)
                player.setVodListener(PlayListener(index))

                mTXVodPlayers.add(index, player)
            }

            lrcView.setLyricsColors("#80111111", "#111111")

            tvJoin.setOnDebouncedClickListener {
                onJoin()
            }

            llShare.setOnDebouncedClickListener {
                onShare()
            }

            llThumb.setOnDebouncedClickListener {
                onLike()
            }

            // When the mixed audio ends, updateUI restarts every video, the lyrics and the audio,
            // so the chorus loops.
            mAudioPlay.setEndedListener {
                mViewBinding.lrcView.pause()
                updateUI()
            }
            // Each change in the audio's play state seeks the lyrics to the audio position again.
            mAudioPlay.setPlayingListener {
                resetLrc(it)
            }
        }
    }

    private fun onJoin() {
        // Navigation happens only if every permission is granted; a refusal does nothing.
        requestPermission(
            arrayOf(
                Manifest.permission_group.MICROPHONE,
                Manifest.permission_group.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) { granted ->
            if (granted) {
                RouteNavigator.navigateToParticipateChorus(
                    context,
                    mChorusData?.maxDuration,
                    mChorusData?.id
                )
            }
        }
    }

    private fun onLike() {
        // isLiked is set by bindData; the callback flips it and shows the count returned by the
        // service, or 0 if it returns null.
        val data = mChorusData ?: return
        val isLike = mViewBinding.isLiked!!
        LikeService.likeService?.setLiked(data.id!!, isLike) {
            mViewBinding.isLiked = !isLike
            mViewBinding.likesCount = data.showLikeCount(it ?: 0)
        }
    }

    private fun onShare() {
        val data = mChorusData ?: return
        ShareServiceLocator.shareService?.shareContent(
            ShareData(
                id = data.id,
                imageUrl = data.shareCover,
                shareUrl = data.shareUrl,
                title = data.shareTitle(),
                triggerType = "合唱作品界面"
            )
        ) {

        }
    }

    /**
     * The video views are hidden as well as paused, and resumeAll shows them again.
     */
    private fun pauseAll() {
        mTXVodPlayers.forEachIndexed { index, txVodPlayer ->
            txVodPlayer?.pause()
            mPlayerViews[index].videoView.visibility = View.GONE
        }
        // Audio pauses 500 ms after the videos and lyrics do, unless playback has resumed by then.
        MainHandler.postDelay(Runnable { if (mPaused || mInvisible || mHidden) mAudioPlay.pause() }, 500L)
        mViewBinding.lrcView.pause()
    }

    private fun resetLrc(playing: Boolean) {
        // The lyric position is the chorus offset plus the audio position, so offset 1200 with
        // audio at 3000 seeks the lyrics to 4200.
        val position = (mChorusData?.lyricsOffset ?: 0) + mAudioPlay.getPosition()
        mViewBinding.lrcView.seekTo(position.toInt())
        if (playing) {
            mViewBinding.lrcView.play()
        } else {
            mViewBinding.lrcView.pause()
        }
    }

    /**
     * mPaused is not checked here; onResume clears it first, and completeVisible checks it before
     * calling.
     */
    private fun resumeAll() {
        if (mHidden) {
            return
        }
        if (mInvisible) {
            return
        }
        mTXVodPlayers.forEachIndexed { index, txVodPlayer ->
            txVodPlayer?.resume()
            mPlayerViews[index].videoView.visibility = View.VISIBLE
        }
        mAudioPlay.playAt { resetLrc(it) }
    }

    private fun updateUI() {
        val data = mChorusData ?: return
        // Every player is stopped before the new URLs start. Only the first nine URLs get a cell,
        // so with 12 URLs, 9 play and 3 are ignored.
        mTXVodPlayers.forEach {
            it?.stopPlay(true)
        }
        data.videoUrls.forEachIndexed { index, chorusTrack ->
            if (index < 9) {
                mPlayerViews[index].videoView.visibility = View.VISIBLE
                mTXVodPlayers[index]?.startPlay(chorusTrack.video_url)
            }
        }

        mViewBinding.lrcView.loadLyricsTypeZero(
            data.lyricsContent,
            data.lyricsFmt,
            data.lyricsStarTime,
            data.lyricsEndTime
        )

        mAudioPlay.playMedia(data.mixAudioUrl)
        mViewBinding.lrcView.play()

        data.id?.let {
            // The view model is told which chorus started playing.
            mViewModel.postChorusListener(it)
        }
    }

    /**
     * A null chorus is ignored. The same chorus again only clears mDataChange. A new one marks the
     * page visible and plays at once when needUpdate is true; otherwise it waits for
     * completeVisible.
     */
    fun bindData(chorusData: ChorusData?, needUpdate: Boolean = false, position: Int? = null) {
        if (chorusData == null) {
            return
        }

        mChorusPosition = position
        if (mChorusData == null || mChorusData != chorusData) {
            mChorusData = chorusData

            mDataChange = true
            mInvisible = !needUpdate

            mViewBinding.data = chorusData

            mViewBinding.isLiked = chorusData.has_liked
            mViewBinding.likesCount = chorusData.showLikeCount(chorusData.likes_count ?: 0)

            if (needUpdate) {
                updateUI()
            } else if (!mInvisible) {
                updateUI()
            }
        } else {
            mDataChange = false
        }
    }

    /**
     * Audio and players are released, and the video views destroyed, before the base class tears
     * down.
     */
    override fun onDestroy() {

        mAudioPlay.onEnd()

        mTXVodPlayers.forEach {
            it?.stopPlay(false)
        }
        mPlayerViews.forEach {
            it.videoView.onDestroy()
        }
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // The flag is set before pauseAll so that its delayed audio check sees the paused state.
        mPaused = true
        pauseAll()
    }

    override fun onResume() {
        super.onResume()
        // mPaused must be cleared before resumeAll, or a pending delayed pause could still stop
        // the audio.
        mPaused = false
        resumeAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // The observer is registered after initView because its callback drives the players
        // created there.
        addObserve()
        // The chorus newInstance was given is bound once the page has its view.
        bindData(arguments?.getSerializable("chorusData") as? ChorusData, true)
    }

    /**
     * Called by the slide container when this page is fully shown. An unchanged chorus resumes
     * only if the fragment is not paused. A changed chorus restarts through updateUI and is paused
     * again at once if the fragment is paused.
     */
    override fun completeVisible(direction: SlideDirection) {
        super.completeVisible(direction)
        RLog.d("SlidableUI", "completeVisible ${mChorusData?.id}, mDataChange:$mDataChange")

        TrackServiceLocator.trackService?.track("operationView", TrackData(chorusId = mChorusData?.id, positionNumber = mChorusPosition))

        mInvisible = false
        if (!mDataChange) {
            if (!mPaused) resumeAll()
        } else {
            updateUI()
            if (mPaused) pauseAll()
        }
    }

    override fun invisible(direction: SlideDirection) {
        super.invisible(direction)
        RLog.d("SlidableUI", "invisible ${mChorusData?.id}")
        // Marking the page invisible first makes the delayed audio pause in pauseAll go ahead.
        mInvisible = true
        pauseAll()
    }

    /**
     * Each player gets its own listener carrying the index of its grid cell; its events cause no
     * action.
     */
    inner class PlayListener(val index: Int) : ITXVodPlayListener {
        override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        }

        override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
        }

    }
}
