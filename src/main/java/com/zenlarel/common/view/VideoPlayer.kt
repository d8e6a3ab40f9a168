/*
 * Wraps an ExoPlayer PlayerView in a FrameLayout and ties playback to a lifecycle it observes: it
 * pauses on ON_PAUSE, plays on ON_RESUME and releases the player on ON_DESTROY. Both playerView
 * and player are assigned from outside. playerView must be set before any of the controller or
 * resize setters runs, and every player call is skipped while player is null. Setting a path
 * replaces the media item and prepares it, and one variant also starts playback.
 */
package com.zenlarel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

class VideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    lateinit var playerView: PlayerView
    /**
     * Every use of this property goes through a safe call, so nothing plays until it is assigned.
     */
    var player: Player? = null

    private var completionListener: (() -> Unit)? = null
    private var readyListener: (() -> Unit)? = null
    private var playOrPauseListener: ((Boolean) -> Unit?)? = null

    private fun releasePlayer() {
        player?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideo() {
        releasePlayer()
    }

    private var interceptTouch: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returns the stored flag, which starts as false, so touch events reach the children, such
        // as the controller.
        return interceptTouch
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        val player = player
        // Pauses only while the player is playing or still loading; a player that is already
        // paused or idle is left alone.
        if (player?.isPlaying == true || player?.isLoading == true) {
            player?.pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        val player = player
        if (player?.playbackState == Player.STATE_ENDED) {
            // 不做重复播放
            player?.play()
        } else if (player?.isPlaying != true) {
            // Resume starts any player that is not playing, so a video the user paused before the
            // lifecycle pause also restarts.
            player?.play()
        }
    }

    fun setControllerHideOnTouch(hideOnTouch: Boolean) {
        playerView.setControllerHideOnTouch(hideOnTouch)
    }

    fun setMaxControllerShowTimeoutMs(maxTimeoutMs: Int) {
        playerView.setControllerShowTimeoutMs(maxTimeoutMs)
    }

    fun setMaxControllerShowTimeoutS(maxTimeoutS: Int) {
        // Converts seconds to milliseconds, so 5 becomes 5000.
        playerView.setControllerShowTimeoutMs(maxTimeoutS * 1000)
    }

    fun setOnCompletionListener(listener: () -> Unit) {
        completionListener = listener
    }

    fun setResizeMode(mode: Int) {
        playerView.setResizeMode(mode)
    }

    fun setUseController(useController: Boolean) {
        playerView.setUseController(useController)
    }

    fun setVideoPath(path: String?) {
        // A null path leaves the current media unchanged. prepare loads the item without calling
        // play.
        path?.let {
            player?.apply {
                setMediaItem(MediaItem.fromUri(path))
                prepare()
            }
        }
    }

    fun setVideoPathToPlay(path: String?) {
        path?.let {
            player?.apply {
                setMediaItem(MediaItem.fromUri(path))
                prepare()
                play()
            }
        }
    }

    fun setVideoPlayOrPauseListener(listener: (Boolean) -> Unit) {
        playOrPauseListener = listener
    }

    fun setVideoReadyListener(listener: () -> Unit) {
        readyListener = listener
    }

     fun setVolume(volume: Float) {
        player?.volume = volume
    }

    companion object
}
