/*
 * Shows a progress bar while a post is being published, first sliding the whole panel up and later
 * sliding the loading card up while fading out cvView. changeProgress is the only entry point: its
 * first call after a reset makes the panel visible and schedules two delayed animations, and a
 * call with 100 hides and resets everything. mGeneration works as a token, so delayed steps from a
 * finished run do nothing.
 */
package com.zenlarel.common.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import tech.obnevik.common.R
import tech.obnevik.common.databinding.ViewPublishProgressBinding
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.MainHandler

/**
 *  @文件名:   PublishProgressView
 *  @描述：    发布进度
 */
class PublishProgressView : FrameLayout {
    /**
     * Inflated and attached to this view in the constructor, so it is never null afterwards.
     */
    private val mViewBinding: ViewPublishProgressBinding
    /**
     * True from the first changeProgress call until progress reaches 100; it keeps the delayed
     * animations from being scheduled again.
     */
    private var mActive = false
    /**
     * Set to 100 and passed through DisplayUtil.dp2px, so each upward slide is -100 before
     * conversion.
     */
    private var mMoveY = 0F
    /**
     * Bumped when a run starts and again when it ends. For example, a run starts as 1 and a 100
     * arrives at 2 s, making it 2, so the 4000 ms step compares 1 with 2 and is skipped.
     */
    private var mGeneration = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0 ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        mViewBinding = ViewPublishProgressBinding.inflate(inflater, this, true)
        mViewBinding.cpPublish.color = R.color.colorPrimary
        mMoveY = 100F
    }

    /**
     * Always animates translationY from 0, not from the view's current offset, over 500 ms.
     */
    private fun animator(view: View, value: Float) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            0f,
            DisplayUtil.dp2px(value).toFloat()
        )
        if (animator != null) {
            animator.duration = 500
            animator.start()
        }
    }

    private fun animatorAlpha(view: View, from: Float, to: Float) {
        val animator = ObjectAnimator.ofFloat(
            view,
            "alpha",
            from,
            to
        )
        if (animator != null) {
            animator.duration = 500
            animator.start()
        }
    }
    /**
     * If the first call after a reset is already 100, both increments happen in one call and
     * neither delayed step runs.
     */
    fun changeProgress(progress: Int) {
        if (!mActive) {
            mActive = true
            mViewBinding.root.visibility = View.VISIBLE
            val generation = ++mGeneration
            MainHandler.postDelay({
                if (generation == mGeneration) animator(mViewBinding.root, -mMoveY)
            }, 500)
            MainHandler.postDelay({
                if (generation == mGeneration) startAnimator.run()
            }, 4000)
        }
        // Clears every offset and the alpha that the animations change, so the next run starts
        // from the original layout.
        if (progress == 100) {
            mActive = false
            mGeneration++
            mViewBinding.root.visibility = View.GONE
            mViewBinding.root.translationY = 0F
            mViewBinding.cvPublishLoading.translationY = 0F
            mViewBinding.cvView.alpha = 1F
            mViewBinding.cpPublish.current = 0
        } else {
            mViewBinding.tvPublish.text = "发布中"
        }
        // Runs on both branches, so a final 100 is still written after the reset to 0.
        mViewBinding.cpPublish.current = progress
    }
    /**
     * Runs 4000 ms after activation, once the 500 ms panel slide has finished.
     */
    private val startAnimator = Runnable {
        animator(mViewBinding.cvPublishLoading, -mMoveY)
        animatorAlpha(mViewBinding.cvView, 1F, 0F)
    }
}
