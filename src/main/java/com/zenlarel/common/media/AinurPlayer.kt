/*
 * Wraps MediaPlayer to play background music tied to a lifecycle. playBgm stores the ready
 * callback and calls prepare, which creates or resets the player and prepares the URL
 * asynchronously. Once the player is prepared, startPlayback reports the first nonzero position,
 * either at once or through main-thread polling. Host pause and resume gate that polling through
 * paused and pendingStartCheck, and destroy releases the player.
 */
package com.zenlarel.common.media

import android.media.MediaPlayer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.common.helpers.showToast

import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.MainHandler

class AinurPlayer : LifecycleObserver {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set by the host lifecycle; while true, a polling step parks itself in pendingStartCheck
     * instead of reading the position.
     */
    var paused: Boolean = false
    /**
     * True only from the prepared listener until the next reset; pauseIfPlaying does nothing while
     * it is false.
     */
    private var prepared = false
    /**
     * In milliseconds; after preparation it is never 0, since a reported 0 is stored as 1.
     */
    var duration: Int = 0
    private var listener: PlaybackListener? = null

    fun setListener(listener: PlaybackListener) {
        this.listener = listener
    }

    private var preparedCallback: (() -> Unit)? = null

    private var startedCallback: (() -> Unit)? = null

    /**
     * Holds at most one deferred polling step; resumeActivity runs it once and onEnd drops it.
     */
    private var pendingStartCheck: (() -> Unit)? = null

    private var mBgmUrl: String? = null

    val currentPosition: Long
        get() = mediaPlayer?.currentPosition?.toLong() ?: 0L

    fun currentUrl(): String? = mBgmUrl

    fun seekTo(position: Long) {
        mediaPlayer?.seekTo(position.toInt())
    }

    /**
     * callback runs each time playback really starts, after startPlayback.
     */
    fun onStarted(callback: () -> Unit) {
        startedCallback = callback
    }

    /**
     * Re-posts itself every 1 ms on the main handler until currentPosition is positive, then calls
     * the callback once with that position. Polling waits while paused, resuming with the host, and
     * ends when the player is released.
     */
    fun postCheckRealStarted(callback: ((Long) -> Unit)?) {
        mediaPlayer?.let {
            MainHandler.postDelay({
                // prepare reuses the same instance after reset, so only onEnd makes this identity
                // check fail.
                if (mediaPlayer !== it) {
                    // The player was released; nothing left to poll.
                } else if (paused) {
                    // Only the latest step is kept; when resumed it calls this method again and
                    // waits another 1 ms.
                    pendingStartCheck = { postCheckRealStarted(callback) }
                } else {
                    // 轮询直到播放器真正返回播放进度
                    val position = it.currentPosition
                    if (position > 0) {
                        RLog.d(TAG, "checkRealStarted - pos:${position}")
                        callback?.invoke(position.toLong())
                        startedCallback?.invoke()
                    } else {
                        postCheckRealStarted(callback)
                    }
                }
            }, 1L)
        }
    }

    fun prepare(bgmUrl: String) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                // Runs after prepareAsync finishes: it marks the player prepared, seeks to 0, logs
                // how long that seek call took, stores the duration and then calls
                // preparedCallback.
                setOnPreparedListener {
                    prepared = true
                    val startTime = System.currentTimeMillis()
                    seekTo(0)
                    // startTime minus now is zero or negative, hence the abs in the log.
                    val playTime = startTime - System.currentTimeMillis()
                    RLog.d(TAG, "prepared - startSeekTo: ${kotlin.math.abs(playTime)}")
                    this@AinurPlayer.duration = if (it.duration == 0) 1 else it.duration
                    preparedCallback?.invoke()
                }
                // On completion the player seeks back to the start and notifies the listener;
                // playback does not restart by itself.
                setOnCompletionListener {
                    rewind()
                }
            }
        } else {
            // The existing player is reset to idle so setDataSource can be called again; the
            // listeners set at creation stay attached.
            reset()
        }
        mBgmUrl = bgmUrl
        mediaPlayer?.run {
            // Volume 0.4 on both channels is applied again on every prepare.
            setVolume(0.4f, 0.4f)
            setDataSource(bgmUrl)
            prepareAsync()
        }
    }

    val isPlaying: Boolean
        get() {
            // Any exception from the player is treated as not playing.
            return try {
                mediaPlayer?.isPlaying == true
            } catch (e: Exception) {
                false
            }
        }

    fun rewind() {
        mediaPlayer?.seekTo(0)
        listener?.onCompleted()
    }

    fun pauseIfPlaying() {
        if (prepared && isPlaying) {
            mediaPlayer?.pause()
            listener?.pause()
        }
    }

    fun startPlayback(callback: ((Long) -> Unit)? = null) {
        // Starts only when the player reports a positive duration; otherwise nothing happens and
        // neither callback runs.
        if ((mediaPlayer?.duration ?: 0) > 0) {
            mediaPlayer?.start()
            // If the position read right after start is still 0, polling takes over and reports it
            // later.
            val firstTry = mediaPlayer?.currentPosition ?: 0
            if (firstTry > 0) {
                RLog.d(TAG, "onPlay - firstTry:${firstTry}")
                callback?.invoke(firstTry.toLong())
                startedCallback?.invoke()
            } else {
                postCheckRealStarted(callback)
            }
            // The listener hears play at once, before the real start is confirmed.
            listener?.play()
        }
    }

    fun reset() {
        pauseIfPlaying()
        // Called even when pauseIfPlaying already notified the listener, so pause can arrive
        // twice.
        listener?.pause()
        mediaPlayer?.reset()
        prepared = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onEnd() {
        listener = null
        pendingStartCheck = null
        // After release the field becomes null, so any queued polling step sees a different player
        // and stops.
        mediaPlayer?.release()
        mediaPlayer = null
    }


    /**
     * @param preparedCallback 在播放器初始化完成之后的回调。这个onPrepare完成之后触发。
     */
    fun playBgm(
        bgmUrl: String,
        preparedCallback: (() -> Unit)? = null
    ) {
        this.preparedCallback = preparedCallback
        // An empty URL only shows a toast; preparedCallback has already been replaced by then.
        if (bgmUrl.isNotEmpty()) {
            prepare(bgmUrl)
        } else {
            showToast("抱歉无法播放该作品")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseActivity() {
        // Set before pausing so that any polling step running later parks instead of reading the
        // position.
        paused = true
        pauseIfPlaying()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeActivity() {
        paused = false
        pendingStartCheck?.let {
            // Cleared before running, so the step can park itself again if the host pauses once
            // more.
            pendingStartCheck = null
            it()
        }
    }

    interface PlaybackListener {
        fun play()
        fun pause()
        fun onCompleted()
    }

    companion object {
        const val TAG = "AinurPlayer"
    }
}
