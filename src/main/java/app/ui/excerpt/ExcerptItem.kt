/*
 * Binds one excerpt row in a RecyclerView and drives its preview playback. onBindData fills the
 * lyrics view, wires the cover and create buttons and rebuilds the cover rotation. play hands the
 * background track to the shared player, whose callback calls stop() to switch the row into its
 * active look, while pause dims it again. The isPlaying flag is changed only by stop and pause,
 * and the cover click reads it to choose between pausing and posting the row index on the
 * EXCERPT_PAUSE_OTHER bus.
 */
package app.ui.excerpt

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import app.common.helpers.loadLyricsTypeZero
import app.common.helpers.requestActivityPermissions
import app.common.helpers.setLyricsColors
import app.common.helpers.setOnDebouncedClickListener
import app.navigation.RouteNavigator
import d.i.b.l.player.PlayerService
import d.i.b.l.track.TrackServiceLocator
import com.zenlarel.ainur.creator.ui.PlaySongScrollListener
import com.zenlarel.ainur.home.R
import com.zenlarel.ainur.home.databinding.LayoutItemChorusBinding
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.view.TrackViewScrollListener
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ExcerptItem(val excerpt: ExcerptData) :
    CompoundDataItem<ExcerptData, RViewHolder>(excerpt), PlaySongScrollListener.PlayableItem,
    TrackViewScrollListener.TrackDataProvider {

    /**
     * Looked up once, when the item is constructed.
     */
    private val player: PlayerService? = PlayerService.playerService
    /**
     * Row index from the latest onBindData; INVALID_POSITION before the first bind.
     */
    var position: Int = AdapterView.INVALID_POSITION

    /**
     * Replaced on every bind; while it is null, all UI updates below are skipped.
     */
    private var binding: LayoutItemChorusBinding? = null
    private var rotationAnimator: ObjectAnimator? = null
    private var isPlaying = false

    override fun stop() {
        // Sets isPlaying to true and shows the active UI: pause glyph, running Lottie animation
        // and red lyric highlight; a paused rotation resumes at its current angle, otherwise it
        // starts again from 0 degrees.
        isPlaying = true
        RLog.d("SongItem", "itemResume: ${mData?.title}, isPlaying: ${player?.isPlaying()}")
        player?.stop()
        binding?.let {
            it.iconFontTextView3.setText(R.string.if_pause)
            it.lottieAnimationView.playAnimation()
            it.lottieAnimationView.visibility = View.VISIBLE
            it.ifPause.visibility = View.GONE
            it.lrcView.setLyricsColors("#80111111", "#D71E2C")
            it.lrcView.play()
        }
        // 开启旋转动画
        if (rotationAnimator?.isPaused == true) rotationAnimator?.resume() else rotationAnimator?.start()
    }

    override fun pause() {
        isPlaying = false
        RLog.d("SongItem", "itemPause: ${mData?.title}, isPlaying: ${player?.isPlaying()}")
        player?.pause()

        binding?.let {
            it.iconFontTextView3.setText(R.string.if_play)
            it.lottieAnimationView.pauseAnimation()
            it.lottieAnimationView.visibility = View.INVISIBLE
            it.ifPause.visibility = View.VISIBLE
            // The same color is passed twice, so no lyric line is highlighted while paused.
            it.lrcView.setLyricsColors("#80111111", "#80111111")
            it.lrcView.pause()
        }
        // 暂停旋转动画
        rotationAnimator?.pause()
    }

    override fun play() {
        RLog.d("SongItem", "itemPlay: ${mData?.title}, isPlaying: ${player?.isPlaying()}")

        // The lambda seeks the lyrics to lyricOffset and then calls stop(); play itself never
        // touches isPlaying.
        player?.play(excerpt.background_track.audio_url, true) {
            binding?.lrcView?.seekTo(excerpt.lyricOffset)
            stop()
        }

        player?.setOnCompletion {
            // On completion only the lyrics rewind to lyricOffset; the flag and the UI keep their
            // state.
            binding?.lrcView?.seekTo(excerpt.lyricOffset)
        }
    }

    override fun isPlaying(): Boolean {
        return isPlaying
    }

    override fun getTrackData(index: Int): TrackData {
        // Ignores index and returns fourteen nulls plus false.
        return TrackData(
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            false
        )
    }

    fun requestPermissions(context: Context?) {
        // A null context does nothing, and a denied request also does nothing.
        if (context != null) {
            requestActivityPermissions(
                context, *arrayOf(
                    Manifest.permission_group.MICROPHONE,
                    Manifest.permission_group.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) { isGranted ->
                if (isGranted) {
                    RouteNavigator.navigateToInitiateChorus(context, excerpt.maxDuration, excerpt.id)
                }
            }
        }
    }

    fun setupRotation() {
        // Cancels the animator from an earlier bind so it no longer turns the old cover view.
        rotationAnimator?.cancel()
        // Built but not started here; stop() starts or resumes it, one full turn every 6000 ms.
        rotationAnimator = ObjectAnimator.ofFloat(binding?.ivCover, "rotation", 0f, 360f)
        rotationAnimator?.apply {
            duration = 6000 // 设置动画时长
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 线性插值器
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // 获取 Binding 对象
        val binding = LayoutItemChorusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The binding is kept in the holder so onBindData can cast it back.
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, index: Int) {
        position = index
        // If the holder carries another binding type, binding becomes null and the row stays
        // unfilled.
        binding = holder.binding as? LayoutItemChorusBinding

        binding?.apply {
            setData(excerpt)
            //设置文本一行最大宽度
            lrcView.setTextMaxWidth(DisplayUtil.getDisplayWidthInPx() / 3)
            lrcView.loadLyricsTypeZero(
                excerpt.lyricContent,
                excerpt.lyricFmt,
                excerpt.lyricsStarTime,
                excerpt.lyricsEndTime
            )
            lrcView.setLyricsColors("#80111111", "#80111111")

            lrcView.setSpaceLineHeight(12f)
            lrcView.setSize(14, 14)

            flCover.setOnDebouncedClickListener {
                // A playing row pauses directly; otherwise playback is not started here, and the
                // index is posted as sticky data for whatever observes EXCERPT_PAUSE_OTHER.
                if (isPlaying) {
                    pause()
                } else {
                    RDataBus.with<Int>("EXCERPT_PAUSE_OTHER").postStickyData(index)
                }

                TrackServiceLocator.trackService
                    ?.track("operationClick", TrackData(itemList = index))
            }

            tvCreate.setOnDebouncedClickListener {
                mOnItemClickListener?.onClick(it)
                // Forwards the click first, then asks for permissions before opening the chorus
                // creation route.
                requestPermissions(it.context)
            }
        }

        setupRotation()
    }
}
