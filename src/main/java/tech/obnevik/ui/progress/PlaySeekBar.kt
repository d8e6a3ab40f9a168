/*
 * Combines a SeekBar, a play/pause icon and a time label into one playback control whose progress
 * is counted in seconds. Taps on the icon and drags of the bar update the local playing and
 * finished flags, swap the icon, and forward play, pause and seek requests to the single
 * registered IPlayListener. The host calls initProgress first to set the length, then drives the
 * bar through seekTo, play and pause. Every progress change, from the user or from code, refreshes
 * the label and recomputes whether the end was reached.
 */
package tech.obnevik.ui.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import kotlin.jvm.JvmOverloads

import tech.obnevik.library.util.ResUtil
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.UiPlaySeekBarBinding

class PlaySeekBar : FrameLayout {
    private lateinit var mViewBinding: UiPlaySeekBarBinding
    /**
     * Both icons are loaded once per view, and the non-null assertion makes construction throw if
     * either resource cannot be loaded.
     */
    private val mPlayIcon: Drawable = ResUtil.getDrawable(R.mipmap.ui_ic_play)!!
    private val mPauseIcon: Drawable = ResUtil.getDrawable(R.mipmap.ui_ic_pause)!!
    private var mMaxProgress = 0
    private var mCurrentProgress = 0
    private var mIsPlaying = false
    /**
     * True once the bar sits at its maximum; a later play or icon tap rewinds to zero before
     * starting.
     */
    private var mIsFinished = false
    private var mPlayListener: IPlayListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mViewBinding = UiPlaySeekBarBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        mViewBinding.icon.setOnClickListener {
            if (mIsPlaying) {
                // Passing whether the bar is at its end lets a later tap restart from zero instead
                // of resuming.
                pause(mViewBinding.seekBar.progress == mMaxProgress)
            } else {
                if (mIsFinished) {
                    resetProgress()
                }
                play()
            }
        }
        mViewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This also runs for programmatic seekTo calls, so reaching the maximum from
                // outside marks playback finished as well.
                mIsFinished = progress == mMaxProgress
                setTimeText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mCurrentProgress = seekBar?.progress ?: 1
                mPlayListener?.seekTo(mCurrentProgress)
                seekTo(mCurrentProgress)
            }
        })
    }

    private fun resetProgress() {
        mCurrentProgress = 0
        mViewBinding.seekBar.progress = 0
        // Tells the listener to rewind too, so the player and the bar stay at the same position.
        mPlayListener?.seekTo(mCurrentProgress)
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeText(progress: Int) {
        // formatElapsedTime takes seconds, so progress 65 with a maximum of 3600 shows
        // "01:05/1:00:00".
        val pStr = DateUtils.formatElapsedTime(progress.toLong())
        val maxStr = DateUtils.formatElapsedTime(mMaxProgress.toLong())
        mViewBinding.tvDuration.text = "$pStr/$maxStr"
    }

    fun addPlayListener(listener: IPlayListener) {
        mPlayListener = listener
    }

    fun initProgress(progress: Int) {
        mMaxProgress = progress
        mCurrentProgress = 0
        mViewBinding.seekBar.progress = 0
        mViewBinding.seekBar.max = mMaxProgress
    }

    fun pause(isFinished: Boolean) {
        mIsPlaying = false
        mIsFinished = isFinished
        mViewBinding.icon.setImageDrawable(mPlayIcon)
        mPlayListener?.pause()
    }

    fun play() {
        if (mIsFinished) {
            resetProgress()
        }
        mIsFinished = false
        mIsPlaying = true
        mViewBinding.icon.setImageDrawable(mPauseIcon)
        mPlayListener?.play()
    }

    fun seekTo(progress: Int) {
        mViewBinding.seekBar.progress = progress
    }

    interface IPlayListener {
        fun play()
        fun pause()
        fun seekTo(progress: Int)
    }
}
