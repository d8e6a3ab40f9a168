/*
 * Draws a play/pause button, seek bar and elapsed/total time for a recording that plays together
 * with a quieter background track which loops. setDataSource passes both URLs to initMediaPlayer,
 * which creates two MediaPlayers on first use or resets them on later calls, then prepares them
 * asynchronously. The recording's prepared callback sizes the seek bar and shows the button. While
 * playing, timerRunnable polls the recording position every second, moves the seek bar and loops
 * the background track; dragging the seek bar realigns both players. When the view is registered
 * as a lifecycle observer, ON_STOP pauses playback and ON_DESTROY releases the players.
 */
package com.zenlarel.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import app.common.helpers.showToast

import java.io.File

import kotlin.math.min

import tech.obnevik.common.R
import tech.obnevik.common.databinding.RPlayProgressBarBinding
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.ResUtil

/**
 * 进度条
 */
class PlayProgressBar @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), LifecycleObserver {

    private var mViewBinding: RPlayProgressBarBinding
    private var mPlayListener: IPlayListener? = null

    private val mPlayIcon: Drawable = ResUtil.getDrawable(R.mipmap.ic_ui_play)!!
    private val mPauseIcon: Drawable = ResUtil.getDrawable(R.mipmap.ic_ui_pause)!!
    /**
     * Set only once the recording is prepared; changePlayStatus ignores taps until then.
     */
    private var mPrepared = false

    //视频播放器
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Recording length in ms, at least 1 once prepared; used as the seek bar maximum, the
     * buffering scale and the default duration for the time text.
     */
    private var mMaxProgress = 0

    // 背景音乐播放
    private var mBGMPlayer: MediaPlayer? = null
    /**
     * Background track length in ms: 0 until that track is prepared, at least 1 afterwards.
     */
    private var mBGMMaxProgress = 0

    fun addPlayListener(listener: IPlayListener) {
        mPlayListener = listener
    }

    /**
     * prepare gets false just before each preparation starts and true once the recording is ready;
     * end always receives true, since onPause is its only caller.
     */
    interface IPlayListener {
        fun play()
        fun end(isPause: Boolean)
        fun prepare(prepared: Boolean)
    }

    init {
        mViewBinding =
            RPlayProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
        mViewBinding.icon.setOnClickListener {
            changePlayStatus()
        }
        // 拦截点击，避免事件穿透
        mViewBinding.root.setOnClickListener {

        }
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                setTimeText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seek bar progress is in ms, so the same value is passed to both players.
                val progress = seekBar?.progress ?: 1
                mMediaPlayer?.seekTo(progress)
                tryInitBGMSeek(progress, true)
            }
        })
    }

    private fun initMediaPlayer(recordUrl: String, bgmUrl: String) {
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer().apply {
                setOnBufferingUpdateListener { _, percent ->
                    mViewBinding.seekBar.secondaryProgress = mMaxProgress * percent / 100
                }
                setOnPreparedListener {
                    mMaxProgress = it.duration
                    if (mMaxProgress == 0) {
                        // A zero duration becomes 1 so the seek bar maximum and the time text
                        // never work from zero.
                        mMaxProgress = 1
                    }
                    setTimeText(0)
                    mViewBinding.seekBar.max = mMaxProgress
                    mPrepared = true
                    mViewBinding.loading.visibility = GONE
                    mViewBinding.icon.visibility = VISIBLE
                    mPlayListener?.prepare(mPrepared)
                }
                setOnCompletionListener {
                    setTimeText(mMaxProgress)
                    mViewBinding.seekBar.progress = mMaxProgress
                    onPause()
                }
            }

            mBGMPlayer = MediaPlayer().apply {
                // The background track plays at 40% volume on both channels, under the recording.
                setVolume(0.4f, 0.4f)
                setOnPreparedListener {
                    mBGMMaxProgress = it.duration
                    if (mBGMMaxProgress == 0) {
                        mBGMMaxProgress = 1
                    }
                }
            }

        } else {
            // A reused MediaPlayer must be reset before setDataSource can be called on it again.
            resetPlayer()
        }
        mMediaPlayer?.apply {
            setDataSource(recordUrl)
            mPlayListener?.prepare(mPrepared)
            prepareAsync()
        }

        mBGMPlayer?.apply {
            if (bgmUrl.isNotEmpty()) {
                val uri = Uri.parse(bgmUrl)
                val scheme = uri.scheme
                // Loads only URLs with a scheme or existing plain paths; a file: URI whose file is
                // missing is skipped, so the recording plays alone.
                if (scheme != null || File(bgmUrl).exists()) {
                    if ("file" == scheme && !File(uri.path ?: bgmUrl).exists()) {
                        return@apply
                    }
                    setDataSource(bgmUrl)
                    prepareAsync()
                }
            }
        }
    }

    private fun resetPlayer() {
        onPause()
        setTimeText(0, 0)
        mMediaPlayer?.reset()
        mBGMPlayer?.reset()
        mPrepared = false
        mViewBinding.loading.visibility = VISIBLE
        mViewBinding.icon.visibility = GONE
    }

    private fun setTimeText(progress: Int, duration: Int = mMaxProgress) {
        // Shows one second ahead, capped at the duration: progress 0 of 65000 ms reads 00:01 /
        // 01:05, and progress 64500 also reads 01:05.
        val currentText = DateUtils.formatElapsedTime((min(progress + 1000, duration) / 1000).toLong())
        val durationText = DateUtils.formatElapsedTime((duration / 1000).toLong())
        mViewBinding.tvDuration.text = currentText
        mViewBinding.tvMaxTime.text = durationText
    }

    private val timerRunnable = object : Runnable {
        override fun run() {
            val currentProgress = mMediaPlayer?.currentPosition ?: 1
            mViewBinding.seekBar.progress = currentProgress
            tryInitBGMSeek(currentProgress)
            // Reposts itself every second until onPause removes it.
            MainHandler.postDelay(this, 1000L)
        }
    }

    private fun tryInitBGMSeek(progress: Int, userTouch: Boolean = false) {
        val bgmCurrentPosition = mBGMPlayer?.currentPosition ?: 1
        // Re-seeks on a user drag, or when the shorter background track is within a second of its
        // end and behind the recording. E.g. a 30000 ms track at 29600 with the recording at 31000
        // gives 400 < 1000, so it seeks to 31000 % 30000 = 1000.
        if (userTouch || (mBGMMaxProgress < mMaxProgress && bgmCurrentPosition < progress && (mBGMMaxProgress - bgmCurrentPosition < 1000))) {
            // Stays 0 while the track is unprepared, which avoids a modulo by zero.
            val bgmProgress = if (mBGMMaxProgress == 0) {
                0
            } else {
                progress % mBGMMaxProgress
            }

            mBGMPlayer?.seekTo(bgmProgress)
            // Restarts only while the recording plays, so a drag during pause leaves the
            // background track paused.
            if (isPlaying()) {
                mBGMPlayer?.start()
            }
        }
    }

    fun changePlayStatus() {
        if (!mPrepared) {
            return
        }
        if (isPlaying()) {
            onPause()
        } else {
            onPlay()
        }
    }

    fun isPlaying(): Boolean = mMediaPlayer?.isPlaying == true

    fun onPlay() {
        // 避免重复播放
        if (isPlaying()) {
            // Returning early also keeps a second copy of timerRunnable from being posted.
            return
        }
        MainHandler.post(timerRunnable)
        mMediaPlayer?.start()
        mBGMPlayer?.start()
        mViewBinding.icon.setImageDrawable(mPauseIcon)
        mPlayListener?.play()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        // The timer is stopped first so it no longer moves the seek bar once playback is paused.
        MainHandler.remove(timerRunnable)
        mMediaPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
        mBGMPlayer?.apply {
            if (isPlaying) {
                pause()
            }
        }
        mViewBinding.icon.setImageDrawable(mPlayIcon)
        mPlayListener?.end(true)
    }

    /**
     * Runs on ON_DESTROY of an observed lifecycle: detaches the listener and frees both players.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onEnd() {
        mPlayListener = null
        mMediaPlayer?.release()
        mBGMPlayer?.release()

    }

    fun setDataSource(recordUrl: String, bgmUrl: String) {
        // Plays only when both URLs are non-blank; otherwise shows a toast and leaves the players
        // as they are.
        if (recordUrl.isBlank() or bgmUrl.isBlank()) {
            showToast("\u62b1\u6b49\u65e0\u6cd5\u64ad\u653e\u8be5\u4f5c\u54c1")
        } else {
            initMediaPlayer(recordUrl, bgmUrl)
        }
    }
}
