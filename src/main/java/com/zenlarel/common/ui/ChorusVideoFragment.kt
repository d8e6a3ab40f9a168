/*
 * Shows up to nine chorus video slots, one per track passed in the arguments, and plays each
 * non-null track in its own player. onViewCreated reads the arguments, wires every slot's
 * placeholder and tap handler, then starts a player per track. Each player's prepared callback
 * sets that slot's flag, and once all non-null tracks are flagged, true is posted under
 * "ALL_VIDEOS_PREPARED". Outside code drives playback through onPauseVideos, onPlayVideos and
 * clearAll. Tapping a filled slot opens that performer's profile; tapping an empty slot offers to
 * join, except in preview mode.
 */
package com.zenlarel.common.ui

import android.os.Bundle
import android.view.View
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.BaseFragment
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.model.PopupType
import core.app.common.ext.LoginChecker
import app.common.helpers.setOnDebouncedClickListener
import core.app.common.player.TxVodPlayer
import lib.app.common.router.PopupNavigator
import tech.obnevik.common.R
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding
import tech.obnevik.common.databinding.LayoutItemChorusVideosBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.ResUtil

class ChorusVideoFragment :
    BaseFragment<LayoutItemChorusVideosBinding>() {
    /**
     * Slot bindings in on-screen order; assigned in onViewCreated, so setStylePage throws if
     * called before then.
     */
    private lateinit var mPlayerViews: List<LayoutItemChorusAvatarBinding>

    /**
     * Indexed by slot position alongside mPlayerViews, so it must keep at least nine entries.
     */
    private val mEmptyIcons: List<Int> = listOf(
        R.mipmap.video_6,
        R.mipmap.video_1,
        R.mipmap.video_2,
        R.mipmap.video_3,
        R.mipmap.video_4,
        R.mipmap.video_5,
        R.mipmap.video_6,
        R.mipmap.video_7,
        R.mipmap.video_8
    )


    private var mChorusData: ChorusData? = null
    private var mPageMode: PageMode? = null
    private var mChorusTrack: ArrayList<ChorusTrack>? = null
    private var mSeek: Float = 0.0f
    private var mDelayMS: Long = 0
    private var mStyleResId: Int = 0


    /**
     * Holds players only for non-null tracks, so a player's position here need not match its slot
     * index.
     */
    private val mTXVodPlayers: MutableList<TxVodPlayer> = arrayListOf<TxVodPlayer>()
    /**
     * Indexed by slot, not by player: a null track's slot is padded with false and never set.
     */
    private val mAllPreparedVideos: MutableList<Boolean> = arrayListOf<Boolean>()

    private fun addPlayPreparedListener(index: Int) {

        mAllPreparedVideos[index] = true
        checkAllVideoPrepared()
    }

    private fun checkAllVideoPrepared() {
        if (checkVideoStatus()) {
            RDataBus.with<Boolean>("ALL_VIDEOS_PREPARED").postStickyData(true)
        }
    }

    // True once every non-null track has reported that its video is prepared.
    private fun checkVideoStatus(): Boolean {

        // Example: tracks [a, null, c] give flags [false, false, false]; after a and c prepare
        // they become [true, false, true], so count 2 equals validTrackCount 2.
        val validTrackCount = mChorusTrack?.filterNotNull()?.size ?: 0
        var count = 0

        for (index in 0 until (mChorusTrack?.size ?: 0)) {
            if (index < mAllPreparedVideos.size) {
                if (mAllPreparedVideos[index]) {
                    count++
                }
            }
        }
        return count == validTrackCount
    }


    private fun confirmJoin(position: Int) {

        // Preview pages ignore taps on every slot, filled or empty.
        if (mPageMode == PageMode.PREVIEW) {
            return
        }

        mChorusTrack?.run {
            // A position inside the track list opens that track's profile; a position past its end
            // is an empty slot and gets the join dialog instead.
            if (this.size > position) {
                showProfile(get(position))
            } else {
                val dialog =
                    BaseDialog.create("虚位以待！等的就是你！", "马上加入大家")
                // Only the left button starts joining; the right button just dismisses.
                dialog.setLeftButton("加入合唱") {
                    onJoin()
                }
                dialog.setRightButton("暂不加入") {}
                dialog.show(childFragmentManager, "confirmDialog")
            }
        }

    }

    private fun onJoin() {
        if (mPageMode == PageMode.PREVIEW) {
            return
        }
        // Navigation happens only after LoginChecker reports a logged-in user; a missing
        // maxDuration is sent as 0.
        LoginChecker.check(this) { isLogin ->
            if (isLogin) {
                PopupNavigator.navigateToJoinChorus(
                    context,
                    mChorusData?.maxDuration ?: 0,
                    mChorusData?.id,
                    "合唱影像区"
                )
            }
        }
    }

    private fun showProfile(trackData: ChorusTrack) {
        PopupNavigator.showPopup(
            requireContext(),
            PopupType.PROFILE_POPUP,
            mChorusData?.id,
            null,
            null,
            null,
            null,
            trackData
        )
    }

    companion object {
        fun newInstance(
            chorusData: ChorusData?,
            detailPage: PageMode?,
            trackData: ArrayList<ChorusTrack>? = null,
            seek: Float = 0.0f,
            delayMS: Long = 0,
            styleResId: Int = 0,
        ): ChorusVideoFragment =
            ChorusVideoFragment().apply {
                // Keys here must match the ones read back in onViewCreated.
                arguments = Bundle().apply {
                    putSerializable("chorusData", chorusData)
                    putSerializable("pageMode", detailPage)
                    putSerializable("trackData", trackData)
                    putFloat("seek", seek)
                    putLong("delayMS", delayMS)
                    putInt("styleResId", styleResId)
                }
            }

    }


    override fun onDestroy() {
        clearAll()
        super.onDestroy()
    }

    fun clearAll() {
        mTXVodPlayers.forEach { player -> player.release() }
        // Players skip the slots of null tracks, so every slot's view is destroyed and every flag
        // reset, so released players no longer count as prepared.
        if (::mPlayerViews.isInitialized) mPlayerViews.forEach { it.videoView.onDestroy() }
        mAllPreparedVideos.fill(false)
    }

    fun onPauseVideos() {
        mTXVodPlayers.forEach { player ->
            player.pause()
        }
    }

    fun onPlayVideos(seek: Float) {
        mTXVodPlayers.forEach { player ->
            if (seek >= 0) {
                player.seekTo(seek)
            }
            player.resume()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mChorusData = arguments?.getSerializable("chorusData") as? ChorusData
        mPageMode = arguments?.getSerializable("pageMode") as? PageMode
        // The cast is unchecked, so element types are not verified here; a missing or mistyped
        // entry leaves the list null and no players start.
        mChorusTrack = arguments?.getSerializable("trackData") as? ArrayList<ChorusTrack>
        mSeek = arguments?.getFloat("seek") ?: 0.0f
        mDelayMS = arguments?.getLong("delayMS") ?: 0
        // getFloat and getLong already default to 0 when a key is absent; the elvis fallbacks only
        // cover null arguments.
        mStyleResId = arguments?.getInt("styleResId", 0) ?: 0

        mPlayerViews = listOf(
            mViewBinding.chorusVideo1,
            mViewBinding.chorusVideo2,
            mViewBinding.chorusVideo3,
            mViewBinding.chorusVideo4,
            mViewBinding.chorusVideo5,
            mViewBinding.chorusVideo6,
            mViewBinding.chorusVideo7,
            mViewBinding.chorusVideo8,
            mViewBinding.chorusVideo9
        )

        mPlayerViews.forEachIndexed { index, item ->
            item.emptyCover.setImageResource(mEmptyIcons[index])
            item.root.setOnDebouncedClickListener { confirmJoin(index) }
            // A resource id of 0 leaves the layout's mask unchanged.
            if (mStyleResId > 0) {
                item.ivStyleVideoMask.setImageDrawable(ResUtil.getDrawable(mStyleResId))
            }
        }

        mChorusTrack?.forEachIndexed { index, track ->

            if (index < mPlayerViews.size && track != null) {
                val txVodPlayer = TxVodPlayer(requireContext())
                val videoView = mPlayerViews[index].videoView
                txVodPlayer.setPlayerView(videoView)
                txVodPlayer.startPlay(track.video_url)
                // The listener captures the slot index, which is what addPlayPreparedListener
                // expects.
                txVodPlayer.setOnPreparedListener {
                    addPlayPreparedListener(index)
                }
                mTXVodPlayers.add(txVodPlayer)
                val item = mPlayerViews[index]
                if (index == 0) {
                    // Only slot 0 can show the creator badge; a track without an artist is checked
                    // with an empty id.
                    val isCreator = mChorusData?.isLeadUser(track.artist?.id ?: "") == true
                    item.ivCreator.visibility = if (isCreator) View.VISIBLE else View.GONE
                }
                item.videoView.visibility = View.VISIBLE
                item.ivGift.visibility = if (track.is_rewarded) View.VISIBLE else View.GONE
                // Pads skipped slots with false so the list size equals index here, making
                // add(index, false) an append at exactly this slot.
                while (mAllPreparedVideos.size < index) {
                    mAllPreparedVideos.add(false)
                }
                mAllPreparedVideos.add(index, false)
            }
        }
    }

    /**
     * Overrides the mask on all nine slots, whether filled or empty.
     */
    fun setStylePage(resId: Int) {
        mPlayerViews.forEach { view ->
            view.ivStyleVideoMask.setImageDrawable(ResUtil.getDrawable(resId))
        }
    }

}
