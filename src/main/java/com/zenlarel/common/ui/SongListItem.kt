/*
 * Renders one row of a song excerpt list, playing its background track through the shared
 * AinurPlayer while keeping a spinning cover and a lyric view in step. The playing flag is stored
 * on excerptData. itemPlay starts the track, the player's callback calls itemResume, and only
 * itemResume sets the flag, after confirming the player holds this row's URL. A tap on a stopped
 * cover does not play directly. It posts the row's position on RDataBus under eventKey, and
 * whoever listens on that key drives playback. Each bind stores the holder's binding and rebuilds
 * the rotation animator, and detaching the view ends that animator.
 */
package com.zenlarel.common.ui

import d.i.b.l.track.TrackServiceLocator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.view.TrackViewScrollListener

import app.common.helpers.setOnDebouncedClickListener
import app.common.helpers.setLyricsColors
import app.common.helpers.loadLyricsTypeZero
import lib.app.common.router.PopupNavigator
import com.zenlarel.common.media.AinurPlayer

import tech.obnevik.common.R
import com.zenlarel.ainur.home.databinding.LayoutItemChorusBinding
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class SongListItem(
    val excerptData: ExcerptData,
    val eventKey: String,
    private val mAinurPlayer: AinurPlayer,
    private val showNo: Boolean = false
) : CompoundDataItem<ExcerptData, RViewHolder>(excerptData), PlaySongScrollListener.IPlaySong,
    TrackViewScrollListener.TrackDataProvider {
    /**
     * Created in initAnimator on every bind and cleared in endAnimator.
     */
    private var rotationAnimator: ObjectAnimator? = null
    private var mPosition = RecyclerView.NO_POSITION
    /**
     * Replaced on each bind. Callers use safe calls, so they do nothing before the first bind.
     */
    private var viewBinding: LayoutItemChorusBinding? = null


    private fun createChorus(context: Context) {
        //跳转合唱页
        PopupNavigator.openChorus(context, excerptData.maxDuration, excerptData.id)
    }


    /**
     * Ending an infinitely repeating animation jumps to its end value, 360, which looks the same
     * as the starting angle.
     */
    private fun endAnimator() {
        rotationAnimator?.apply {
            //直接结束
            pause()
            end()
        }
        rotationAnimator = null
    }

    /**
     * One full turn takes 6000 ms at a constant speed, repeating forever. The initial state
     * follows isPlaying, so a rebound row shows the correct icon.
     */
    private fun initAnimator() {
        rotationAnimator =
            ObjectAnimator.ofFloat(viewBinding?.ivCover, "rotation", 0f, 360f)?.apply {
                duration = 6000
                repeatCount = ObjectAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
        if (isPlaying()) {
            playAnimator()
        } else {
            pauseAnimator()
        }
    }


    /**
     * Both lyric colors are set to the same value, so no line stands out. The rotation is paused,
     * not ended, so it keeps its angle.
     */
    private fun pauseAnimator() {
        viewBinding?.apply {
            iconFontTextView3.setText(R.string.if_play)
            lrcView.setLyricsColors("#80111111", "#80111111")
            lrcView.pause()
        }
        rotationAnimator?.pause()
    }

    /**
     * Resuming a paused rotation continues from its current angle, while start begins again from
     * 0.
     */
    private fun playAnimator() {
        if (isPlaying()) {
            viewBinding?.apply {
                iconFontTextView3.setText(R.string.if_pause)
                lrcView.setLyricsColors("#80111111", "#D71E2C")
                lrcView.play()
            }
            if (rotationAnimator?.isPaused == true) rotationAnimator?.resume() else rotationAnimator?.start()
        }
    }

    //<editor-fold desc="播放控制">
    override fun getTrackData(position: Int) = TrackData()
    /**
     * The state is kept on the data object, so a new bind reads the same value.
     */
    override fun isPlaying() = excerptData.mIsPlaying
    override fun itemPause() {
        // The flag is cleared before the player is touched, so any check of isPlaying already sees
        // it as stopped.
        excerptData.mIsPlaying = false
        RLog.d("SongItem", "itemPause: ${excerptData.title}, isPlaying: ${mAinurPlayer.isPlaying}")
        mAinurPlayer.pauseIfPlaying()
        pauseAnimator()
    }

    override fun itemPlay() {
        RLog.d("SongItem", "itemPlay: ${excerptData.title}, isPlaying: ${mAinurPlayer.isPlaying}")
        // It does not set the playing flag. That happens in itemResume, which playBgm is given as
        // its callback.
        mAinurPlayer.playBgm(excerptData.background_track.audio_url) { itemResume() }
        //歌词偏移
        mAinurPlayer.onStarted {
            // Rewinds the track. The lyrics jump to lyricOffset only if the row is still marked as
            // playing.
            mAinurPlayer.seekTo(0)
            if (isPlaying()) {
                viewBinding?.lrcView?.seekTo(excerptData.lyricOffset)
            }
        }

    }

    override fun itemResume() {
        //如果是当前的url
        if (excerptData.background_track.audio_url == mAinurPlayer.currentUrl()) {
            excerptData.mIsPlaying = true
            RLog.d(
                "SongItem",
                "itemResume: ${excerptData.title}, isPlaying: ${mAinurPlayer.isPlaying}"
            )
            mAinurPlayer.startPlayback()
            // Lyric position is the offset plus the player's position, for example 15000 + 2300 =
            // 17300.
            viewBinding?.lrcView?.seekTo((excerptData.lyricOffset + mAinurPlayer.currentPosition).toInt())
            playAnimator()
        } else {
            pauseAnimator()
        }
    }
    //</editor-fold>

    override fun onBindData(holder: RViewHolder, position: Int) {
        mPosition = position
        // A holder with another binding type leaves this null, so the block below is skipped, and
        // initAnimator then animates a null target.
        viewBinding = holder.binding as? LayoutItemChorusBinding
        viewBinding?.apply {
            // layout_item_chorus is the home module's row (the layout has one binding), which
            // shows no rank number
            data = excerptData
            //定义歌词显示的最大宽度
            val displayWidth = DisplayUtil.getDisplayWidthInPx()
            // Lyrics are limited to a third of the screen width, for example 360 px on a 1080 px
            // display.
            lrcView.setTextMaxWidth(displayWidth / 3)
            lrcView.loadLyricsTypeZero(
                excerptData.lyricContent,
                excerptData.lyricFmt,
                excerptData.lyricsStarTime,
                excerptData.lyricsEndTime
            )
            lrcView.setSpaceLineHeight(12F)
            lrcView.setSize(14, 14)
            // The click is tracked with the bound position. A playing row pauses itself, and a
            // stopped row only announces its position.
            ivCover.setOnDebouncedClickListener {
                TrackServiceLocator.trackService?.track(
                    "operationClick",
                    TrackData(positionNumber = position)
                )
                if (excerptData.mIsPlaying) {
                    itemPause()
                } else {
                    RDataBus.with<Int>(eventKey).postStickyData(position)
                }

            }
            flCover.setOnDebouncedClickListener {
                //合唱列表详情页面
                PopupNavigator.openDetail(it.context, excerptData)
            }
            tvCreate.setOnDebouncedClickListener {
                createChorus(it.context)
            }
        }
        // Called after the binding is stored, so the animator targets this holder's cover.
        initAnimator()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // It is not attached to the parent here because RecyclerView adds the row itself.
        val dataBinding = LayoutItemChorusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(dataBinding.root, dataBinding)
    }

    override fun onViewDetachedFromWindow(holder: RViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // This stops an endless animation on a view that is off screen, and the next bind creates
        // a fresh one.
        endAnimator()
    }

}
