/*
 * Builds a full-width header that shows excerpt topics in a two-column grid and reports taps on a
 * topic's cover to one listener. The grid is set up once in init. setTopics or populateTopics then
 * wraps each ExcerptsTopic in a TopicItem and hands the whole list to the page view through
 * finishRefresh. TopicItem is an inner class, so its click handler reads the header's current
 * onTopicClick at tap time, and a listener set after binding still takes effect.
 */
package com.zenlarel.ainur.creator.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlarel.ainur.home.databinding.HeaderSongListBinding
import com.zenlarel.ainur.home.databinding.LayoutItemSongTopicBinding
import com.zenlarel.common.model.ExcerptsTopic
import app.common.helpers.setOnDebouncedClickListener
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class SongListHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: HeaderSongListBinding
    /**
     * Null until setOnTopicClickListener runs, and cover taps are ignored while it is null.
     */
    private var onTopicClick: ((ExcerptsTopic) -> Unit)? = null

    init {
        binding = HeaderSongListBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Passes null as the refresh listener, so this header registers no refresh callback on its
        // page view.
        binding.pageView.setRefreshListener(null)
        // A span count of 2 lays the topic items out as a two-column grid.
        binding.pageView.setLayoutManager(GridLayoutManager(binding.root.context, 2))
        binding.pageView.addItemDecoration(GridItemDecoration())
    }

    fun setOnTopicClickListener(callback: (ExcerptsTopic) -> Unit) {
        onTopicClick = callback
    }

    fun setTopics(topics: ArrayList<ExcerptsTopic>) {
        populateTopics(topics)
    }

    fun populateTopics(list: ArrayList<ExcerptsTopic>) {
        val topicItems = ArrayList<TopicItem>()
        for (topic in list) {
            topicItems.add(TopicItem(topic))
        }
        // Each call builds a new item list in input order, and an empty input list passes an empty
        // item list.
        binding.pageView.finishRefresh(topicItems)
    }

    inner class TopicItem(private val topic: ExcerptsTopic) : CompoundDataItem<ExcerptsTopic, RViewHolder>(topic) {
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemSongTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.binding as? LayoutItemSongTopicBinding)?.apply {
                setTopic(this@TopicItem.topic)
                // The handler is set again on every bind, so a recycled holder's cover reports
                // this item's topic rather than the one it showed earlier.
                ivCover.setOnDebouncedClickListener {
                    onTopicClick?.invoke(this@TopicItem.topic)
                }
            }
        }
    }
}
