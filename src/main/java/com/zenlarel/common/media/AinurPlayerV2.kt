/*
 * Wraps an ExoPlayer instance, built at construction, that plays one media item at a time and is
 * tied to a lifecycle. prepareMedia or playMedia loads a URI, and playAt optionally seeks and then
 * starts. A single Player.Listener forwards is-playing changes, the ready state and the ended
 * state to three replaceable callbacks. Host pause pauses playback, resume starts it and destroy
 * releases the player.
 */
package com.zenlarel.common.media

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals

/**
 * With the default argument, construction throws if AppGlobals.get() returns null.
 */
class AinurPlayerV2(private val appContext: Context = AppGlobals.get()!!) : LifecycleObserver {
    /**
     * Non-null once init has run; release does not clear it.
     */
    private var player: Player? = null

    init {
        initPlayer()
    }

    fun setRepeat(repeat: Boolean) {
        if (repeat) {
            // REPEAT_MODE_ALL loops the loaded item, while REPEAT_MODE_OFF stops at its end.
            player?.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            player?.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    fun getPosition(): Long {
        return player?.currentPosition ?: 0L
    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    fun pause() {
        player?.pause()
    }

    /**
     * A time of 0 or less, including the default -1, keeps the current position; the callback
     * replaces the one from setPlayingListener, and null clears it.
     */
    fun playAt(time:Long = -1, callback: ((Boolean)->Unit)? = null ) {
        if (time > 0) {
            seekTo(time)
        }
        this.playingCallback = callback
        player?.play()
    }

    private fun log(msg: String) {
        RLog.d("AudioPlayer", msg)
    }

    fun release() {
        // The reference is kept after release, so later calls reach a released player.
        player?.release()
    }

    private fun initPlayer() {
        // Null on the first call from init, so nothing is released then.
        player?.release()
        val trackSelector =
            DefaultTrackSelector(appContext).apply { setParameters(buildUponParameters()) }
        player = SimpleExoPlayer.Builder(appContext).apply {
            setTrackSelector(trackSelector)
        }.build()
        player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The caller's callback runs before the change is logged.
                playingCallback?.invoke(isPlaying)
                log("onIsPlayingChanged:$isPlaying")
            }

            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                log("onPlayWhenReadyChanged,playWhenReady:$playWhenReady, reason:$reason")
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                    }
                    Player.STATE_BUFFERING -> {
                        log("onPlaybackStateChanged:Player.STATE_BUFFERING")
                    }
                    Player.STATE_READY -> {
                        // Fires every time the state enters READY, including after buffering and
                        // seeks, not only the first time.
                        readyCallback?.invoke()
                        log("onPlaybackStateChanged:Player.STATE_READY")
                    }
                    Player.STATE_ENDED -> {
                        endedCallback?.invoke()
                        log("onPlaybackStateChanged:Player.STATE_ENDED")
                    }
                }
            }
        })
    }

    // 0到1
    fun setVolume(volume: Float) {
        player?.volume = volume
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    fun prepareMedia(path: String?, listener: (() -> Unit)?) {
        // The listener is stored even when path is null, in which case nothing is loaded.
        this.readyCallback = listener
        if (path != null) {
            val mediaItem: MediaItem = MediaItem.fromUri(path)
            player?.setMediaItem(mediaItem)
            player?.prepare()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onEnd() {
        release()
    }

    /**
     * Replaces any loaded item and starts playing at once; readyCallback still fires when READY is
     * reached.
     */
    fun playMedia(path: String?) {
        if (path != null) {
            val mediaItem: MediaItem = MediaItem.fromUri(path)
            player?.setMediaItem(mediaItem)
            player?.prepare()
            player?.play()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseActivity() {
        // Also pauses while the player is still loading, so playback does not start after the host
        // has paused.
        if (player?.isPlaying == true || player?.isLoading == true) {
            player?.pause()
        }
    }


    private var readyCallback:(()->Unit)? = null

    fun setEndedListener(listener: () -> Unit) {
        endedCallback = listener
    }

    private var endedCallback: (() -> Unit)? = null

    fun setPlayingListener(listener: (Boolean) -> Unit) {
        this.playingCallback = listener
    }

    private var playingCallback: ((Boolean)->Unit)? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeActivity() {
        // Both branches call play, so resuming starts playback whenever it is not already running,
        // whether or not it was playing before the pause.
        if (player?.playbackState == Player.STATE_ENDED) {
            player?.play()
        } else {
            if (player?.isPlaying == false) {
                player?.play()
            }
        }
    }
}
