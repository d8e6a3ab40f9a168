/*
 * A header view that shows an excerpt, loops its background track and spins the cover while audio
 * plays. bind prepares the player and makes cover taps switch between pausePlayback and
 * restartPlayback. Those two keep the play/pause icon and the rotation animator in step with the
 * player. Looping comes from the ended listener set in init, and release ends the player and drops
 * the animator.
 */
package com.zenlarel.ainur.creator.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.common.helpers.setOnDebouncedClickListener
import lib.app.common.router.PopupNavigator
import com.zenlarel.ainur.home.databinding.HeaderSongDetailBinding
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ExcerptData
import tech.obnevik.common.R

class SongDetailHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: HeaderSongDetailBinding =
        HeaderSongDetailBinding.inflate(LayoutInflater.from(context), this, true)
    private var player = AinurPlayerV2()
    /**
     * Created once in init; release sets it to null, after which every animator call here is
     * skipped.
     */
    private var coverAnimator: android.animation.ObjectAnimator? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        createCoverAnimation()

        // When playback ends, playAt(0L) is called, so the track repeats until release.
        player.setEndedListener {
            player.playAt(0L)
        }
    }


    fun bind(excerpt: ExcerptData?) {
        // With no excerpt the whole header is hidden and no player or click listeners are set up.
        if (excerpt == null) {
            binding.root.visibility = View.GONE
            return
        }
        player.prepareMedia(
            excerpt.background_track.audio_url, null
        )

        binding.detailData = excerpt

        binding.ivCover.setOnDebouncedClickListener {
            when (player.isPlaying()) {
                true -> {
                    pausePlayback()
                }

                false -> {
                    player.playAt()
                    restartPlayback()
                }
            }
        }

        binding.tvCreate.setOnDebouncedClickListener {
            PopupNavigator.openChorus(
                context, excerpt.maxDuration, excerpt.id
            )
        }
    }


    fun release() {
        this.player.onEnd()
        this.stopCoverAnimation()
    }

    /**
     * end() jumps the rotation to 360°, which looks the same as the start angle; clearing the
     * field makes later pause and resume calls do nothing.
     */
    private fun stopCoverAnimation() {
        coverAnimator?.pause()
        coverAnimator?.end()
        coverAnimator = null
    }


    private fun createCoverAnimation() {
        coverAnimator =
            ObjectAnimator.ofFloat(binding.ivCover, "rotation", 0f, 360f).apply {
                duration = 6000
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
            }
    }

    fun pausePlayback() {
        player.pause()
        showPausedState()
    }

    private fun showPausedState() {
        binding.iconFontTextView3.setText(R.string.if_play)
        // The animator is paused, and showPlayingState resumes it, so the
        // rotation continues from the same angle after a pause.
        coverAnimator?.pause()
    }

    private fun restartPlayback() {
        player.playAt()
        showPlayingState()
    }

    private fun showPlayingState() {
        // Icon and rotation change only if the player reports playing right after playAt;
        // otherwise the paused look stays.
        if (player.isPlaying()) {
            binding.iconFontTextView3.setText(R.string.if_pause)
            // Resuming keeps the angle reached before the pause; start is used the first time,
            // when the animator has never run.
            if (coverAnimator?.isPaused == true) coverAnimator?.resume() else coverAnimator?.start()
        }
    }
}
