/*
 * Shows a song excerpt's header and a paged list of chorus entries, each with up to three video
 * tiles. onCreate injects the routed excerpt, builds the views, subscribes to the view model's
 * chorus data and requests the first page. Each emission is wrapped into ChorusItem objects and
 * handed to the page view. Items expose itemPlay, itemPause and itemResume through
 * PlayVideoScrollListener.PlayableItem. All items share the activity's players list, so starting
 * one item releases the players another item created. Lifecycle callbacks forward pause and resume
 * to the scroll listener and header, and onDestroy releases the header and any remaining players.
 */
package com.zenlarel.ainur.creator.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.common.helpers.loadUrl
import app.common.helpers.setOnDebouncedClickListener
import com.bumptech.glide.Glide
import core.app.common.player.TxVodPlayer
import lib.app.common.router.PopupNavigator
import app.navigation.RouteNavigator
import d.i.b.l.like.LikeService
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.creator.viewModel.HomeViewModel
import com.zenlarel.ainur.home.R
import com.zenlarel.ainur.home.databinding.ActivitySongDetailBinding
import com.zenlarel.ainur.home.databinding.LayoutItemSongChorusBinding
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.view.PlayVideoScrollListener
import com.zenlarel.common.view.TrackViewScrollListener
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.StatusBarUtil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * 歌曲详情页面。
 */
@Route(path = "/home/topics/detail")
class SongDetailActivity :
    BaseVMActivity<ActivitySongDetailBinding, HomeViewModel>() {

    /**
     * Inner so it can reach the activity's shared players list and use the activity as the player
     * context; the binding and tile list saved in onBindData are what itemPlay later drives.
     */
    inner class ChorusItem(val chorusData: ChorusData) :
        CompoundDataItem<ChorusData, RViewHolder>(chorusData), PlayVideoScrollListener.PlayableItem, TrackViewScrollListener.TrackDataProvider {
        private var itemBinding: LayoutItemSongChorusBinding? = null
        /**
         * Assigned only in onBindData; itemPlay indexes into it, so calling itemPlay before the
         * item is bound would throw an uninitialized lateinit error.
         */
        private lateinit var playerViews: MutableList<LayoutItemChorusAvatarBinding>

        override fun onBindData(holder: RViewHolder, pos: Int) {
            itemBinding =
                holder.binding as? LayoutItemSongChorusBinding
            itemBinding?.let { binding ->
                binding.data = chorusData
                binding.isLiked = chorusData.has_liked
                binding.likesCount =
                    chorusData.showLikeCount(chorusData.likes_count ?: 0)
                // Only the row at position 0 shows the hot badge; pos 1 and beyond hide it, which
                // also resets recycled holders.
                binding.ivHot.isVisible = pos == 0

                playerViews = mutableListOf(
                    binding.chorusVideo1,
                    binding.chorusVideo2,
                    binding.chorusVideo3
                )

                // Only as many covers as there are tiles are loaded; with five URLs, indices 3 and
                // 4 are skipped.
                chorusData.videoUrls.forEachIndexed { index, chorusTrack ->
                    if (index < playerViews.size) {
                        playerViews[index].ivCover.loadUrl(chorusTrack?.cover_url)
                    }
                }
                // Tiles past the track count are cleared so a recycled holder does not keep an
                // earlier item's covers; with one URL, tiles 1 and 2 are cleared.
                for (index in chorusData.videoUrls.size until playerViews.size) {
                    Glide.with(playerViews[index].ivCover).clear(playerViews[index].ivCover)
                }

                binding.flCover.setOnDebouncedClickListener {
                    PopupNavigator.openChorusDetail(it.context, chorusData.id)
                }
                binding.llThumb.setOnDebouncedClickListener {
                    // The current state is read from the binding, so repeated taps toggle from
                    // what is shown; the callback flips both binding and model and stores the
                    // returned count, with null treated as 0.
                    val isLiked = itemBinding?.isLiked ?: false
                    LikeService.likeService?.setLiked(chorusData.id!!, isLiked) { count ->
                        val likeCount = count ?: 0
                        binding.isLiked = !isLiked
                        binding.likesCount = chorusData.showLikeCount(likeCount)
                        chorusData.likes_count = likeCount
                        chorusData.has_liked = !isLiked
                    }
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemSongChorusBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RViewHolder(binding.root, binding)
        }

        override val isPlaying: Boolean
            get() = chorusData.isPlayingVideo

        override fun getTrackData(position: Int): TrackData {
            return TrackData()
        }

        /**
         * Pauses every player in the shared list, which after itemPlay holds only this item's
         * players.
         */
        override fun itemPause() {
            RLog.d("SongDetail", "itemPause: ${chorusData.showTitle()}")
            players.forEach {
                it.pause()
            }
        }

        override fun itemPlay() {
            RLog.d("SongDetail", "itemPlay: ${chorusData.showTitle()}")
            // The list is shared by all items, so players left from whichever item played before
            // are released and dropped before new ones are made.
            players.forEach {
                it.release()
            }
            players.clear()

            // Capped at three to match the tiles; two URLs give two players, and the third tile
            // gets no player.
            val players_num = minOf(chorusData.videoUrls.size, 3)

            for (index in 0 until players_num) {
                val player =
                    TxVodPlayer(this@SongDetailActivity)
                player.setPlayerView(playerViews[index].videoView)
                players.add(player)
            }

            // Players were added in URL order, so player i plays videoUrls[i] in tile i.
            players.forEachIndexed { index, txVodPlayer ->
                val chorusTrack = chorusData.videoUrls[index]
                txVodPlayer.startPlay(chorusTrack?.video_url, true)
            }
        }

        override fun itemResume() {
            RLog.d("SongDetail", "itemResume: ${chorusData.showTitle()}")
            players.forEach {
                it.resume()
            }
        }
    }

    /**
     * Created in setupViews for the page view's RecyclerView; until then it is null, which the
     * safe calls in onPause and onResume allow for.
     */
    private var videoScrollListener: PlayVideoScrollListener? = null
    /**
     * Shared by every ChorusItem; after itemPlay it holds only the players of the item that
     * started last.
     */
    private val players = arrayListOf<TxVodPlayer>()

    private fun setupViews() {
        mViewBinding.run {
            // The header hides itself for a null excerpt, so this relies on injection having run
            // earlier in onCreate.
            songHeader.bind(excerpt)
            iconBack.setOnDebouncedClickListener {
                finish()
            }
            pageView.let {
                it.showLoading()
                // Load-more requests the next page; the first page is requested from onCreate.
                it.enableLoadMore {
                    loadChoruses(true)
                }
                it.setEmptyText(
                    R.mipmap.ic_friend_song_empty,
                    "成为第一个演唱者！"
                )
                videoScrollListener = PlayVideoScrollListener(it.recyclerView)
            }
        }
    }

    @Autowired
    @JvmField
    var excerpt: ExcerptData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViews and loadChoruses, because both read excerpt.
        RouteNavigator.inject(this)
        StatusBarUtil.setStatusBar(this, darkContent = true)
        PopupNavigator.register(this)
        hideToolbar()
        setupViews()
        observeChoruses()
        loadChoruses()
    }


    /**
     * With a null excerpt no request is made, so this method never replaces the loading state.
     */
    private fun loadChoruses(isLoadMore: Boolean = false) {
        excerpt?.let { excerptData ->
            mViewModel.getExcerptChoruses(
                excerptData.id,
                isLoadMore
            )
        }
    }

    private fun observeChoruses() {
        mViewModel.mExcerptChorusesData.observe(this) { listModel ->
            showChoruses(listModel)
        }
    }

    /**
     * A null response or null data list gives an empty list to finishRefresh.
     */
    private fun showChoruses(listModel: ListDataResp<ChorusData>?) {
        val dataList = arrayListOf<ChorusItem>()
        listModel?.data?.forEach { chorusData ->
            dataList.add(ChorusItem(chorusData))
        }
        mViewBinding.pageView.finishRefresh(dataList)
    }

    /**
     * Releases the header's player and animation and the players of whichever item last played,
     * before the superclass teardown.
     */
    override fun onDestroy() {
        mViewBinding.songHeader.release()
        for (player in players) {
            player.release()
        }
        super.onDestroy()
    }

    /**
     * Pauses list video through the scroll listener and the header's audio; onResume resumes only
     * the list, so header audio stays paused until the cover is tapped again.
     */
    override fun onPause() {
        super.onPause()
        this.videoScrollListener?.onPause()
        mViewBinding.songHeader.pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        this.videoScrollListener?.onResume()
    }
}
