/*
 * Full-width header that binds one topic into its layout and forwards taps on the back icon to a
 * callback. The click handler is attached in bindTopic, so taps do nothing until bindTopic has
 * run. The callback is read at tap time, so setOnBackClickListener can be called before or after
 * bindTopic, and SongTopicActivity calls it after.
 */
package com.zenlarel.ainur.creator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenlarel.ainur.home.databinding.HeaderSongTopicBinding
import com.zenlarel.common.model.ExcerptsTopic
import app.common.helpers.setOnDebouncedClickListener

class SongTopicHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderSongTopicBinding
    private var onBackClick: (() -> Unit)? = null

    init {
        binding = HeaderSongTopicBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setOnBackClickListener(callback: () -> Unit) {
        onBackClick = callback
    }

    fun bindTopic(topic: ExcerptsTopic?) {
        binding.setTopic(topic)
        binding.iconBack.setOnDebouncedClickListener {
            onBackClick?.invoke()
        }
    }
}
