/*
 * Shows the user's tracks for one chorus in a popup, lets them play one track at a time over a
 * shared background track, and deletes a track after a confirm dialog. onViewCreated reads the
 * arguments written by newInstance, creates the players, observes the view model's track list and
 * then requests it; each emission is rebuilt into EditItem rows for the paging view. The three
 * players are shared by every row, and each row's isPlaying flag together with
 * mCurrentPlayPosition decides, at bind time, whether that row starts them or pauses them. onStop
 * pauses all three and onDestroy ends or releases them.
 */
package com.zenlarel.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.BasePopupWindow
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.DeleteChorus
import com.zenlarel.common.model.ListDataResp
import com.zenlarel.common.service.DeleteService
import com.zenlarel.common.viewModel.CommonViewModel
import core.app.common.ext.LoginChecker
import app.common.helpers.setOnDebouncedClickListener
import core.app.common.ext.setHeight
import core.app.common.player.TxVodPlayer
import com.app.base.service.track.CurrentPage
import tech.obnevik.common.databinding.LayoutItemChorusEditBinding
import tech.obnevik.common.databinding.PopupEditChorusBinding
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.ui.recyclerview.item.CompoundDataItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

@CurrentPage(currentPage = "editChorusPage")
class EditChorusPopupWindow : BasePopupWindow<PopupEditChorusBinding>() {
    companion object {
        /**
         * Only bgmUrl is non-null; all three values go under the keys that onViewCreated reads
         * back.
         */
        fun newInstance(chorusId: String?, userId: String?, bgmUrl: String) =
            EditChorusPopupWindow().also {
                it.arguments = Bundle().apply {
                    putString("chorusId", chorusId)
                    putString("userId", userId)
                    putString("bgmUrl", bgmUrl)
                }
            }
    }

    private var mViewModel: CommonViewModel? = null

    private var mChorusId: String? = null

    private var mUserId: String? = null

    private var mBMGUrl: String? = null

    /**
     * Background track, prepared once in initView at 0.2 volume with no ready callback, so it only
     * starts when a row's audio becomes ready and restarts it from 0.
     */
    internal val mBGMPlay: AinurPlayerV2 = AinurPlayerV2()

    /**
     * Prepared again with the row's audio_url each time a playing row is bound.
     */
    internal val mAudioPlay: AinurPlayerV2 = AinurPlayerV2()

    /**
     * Created in initView because it needs a context, which is not available at construction.
     */
    internal var mTXVodPlayer: TxVodPlayer? = null

    /**
     * Adapter position of the last tapped row, or -1 before any tap; it picks the previous row to
     * clear and the row whose non-playing bind pauses the players.
     */
    internal var mCurrentPlayPosition: Int = -1

    private fun addObserve() {
        // Tied to viewLifecycleOwner, so updates stop once the popup's view is destroyed.
        mViewModel?.mUserTracks?.observe(viewLifecycleOwner) {
            updateUI(it)
        }
    }

    /**
     * The request is sent only when both the chorus id and the track id are non-null; otherwise
     * confirming sends nothing and the popup stays open.
     */
    internal fun deleteTrack(data: ChorusTrack) {
        val dialog = BaseDialog.create("确定要删除吗? ")
        dialog.setRightButton("取消") {}
        dialog.setLeftButton("确定") {
            mChorusId?.let { chorusId ->
                data.id?.let { trackId ->
                    DeleteService.deleteChorus(
                        DeleteChorus(
                            chorusId,
                            trackId
                        )
                    )
                    // The popup closes as soon as the request is issued, without waiting for a
                    // result or reloading the list.
                    dismissAllowingStateLoss()
                }
            }
        }
        dialog.show(childFragmentManager, "confirmDialog")
    }

    private fun getData(loadMore: Boolean = false) {
        // loadMore is passed through unchanged; the only call here uses the default false.
        mViewModel?.getUserTracks(mChorusId, mUserId, loadMore)
    }

    private fun initView() {
        // On the empty state, the button runs the login check for this popup.
        mViewBinding?.pagingView?.setEmptyButtonClick {
            LoginChecker.check(this@EditChorusPopupWindow)
        }
        mBGMPlay.prepareMedia(mBMGUrl, null)
        mBGMPlay.setVolume(0.2f)
        mTXVodPlayer = TxVodPlayer(requireContext())
    }

    private fun updateUI(data: ListDataResp<ChorusTrack>?) {
        val list = mutableListOf<CompoundDataItem<*, *>>()
        data?.data?.forEach {
            list.add(EditItem(it))
        }
        mViewBinding?.pagingView?.finishRefresh(list)
    }

    /**
     * Players are torn down and the login listener is removed before the superclass is destroyed.
     */
    override fun onDestroy() {
        mBGMPlay.onEnd()
        mAudioPlay.onEnd()
        mTXVodPlayer?.release()
        LoginChecker.unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        mBGMPlay.pause()
        mAudioPlay.pause()
        mTXVodPlayer?.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(CommonViewModel::class.java)
        mChorusId = arguments?.getString("chorusId")
        mUserId = arguments?.getString("userId")
        mBMGUrl = arguments?.getString("bgmUrl")
        // initView runs before getData so the players exist before any row can be bound.
        setPopupTitle("我的演唱")
        initView()
        addObserve()
        getData()
    }

    /**
     * Inner so rows can drive the popup's shared players and read or write mCurrentPlayPosition.
     */
    inner class EditItem(val data: ChorusTrack) : CompoundDataItem<ChorusTrack, RViewHolder>(data) {
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding = LayoutItemChorusEditBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.binding as? LayoutItemChorusEditBinding)?.let { binding ->
                binding.trackData = data
                // Rows are recycled, so the height is set on every bind: 96dp for audio-only rows,
                // 124dp otherwise.
                if (data.isOnlyAudio) {
                    binding.root.setHeight(DisplayUtil.dp2px(96f))
                } else {
                    binding.root.setHeight(DisplayUtil.dp2px(124f))
                }

                binding.ivDelete.setOnDebouncedClickListener {
                    deleteTrack(data)
                }

                // The video starts at once, while the audio's ready callback restarts audio,
                // background and video together from the beginning so they stay in step.
                if (data.isPlaying) {
                    mTXVodPlayer?.setPlayerView(binding.videoView)
                    mTXVodPlayer?.startPlay(data.video_url, true)
                    mAudioPlay.prepareMedia(data.audio_url) {
                        binding.lottieSound.playAnimation()
                        binding.iftPlayIcon.visibility = View.GONE
                        mAudioPlay.playAt()
                        mBGMPlay.seekTo(0)
                        mBGMPlay.playAt()
                        mTXVodPlayer?.seekTo(0f)
                    }
                    // Only the row's icon and animation are reset when the audio ends.
                    mAudioPlay.setEndedListener {
                        binding.lottieSound.pauseAnimation()
                        binding.iftPlayIcon.visibility = View.VISIBLE
                    }

                } else {
                    // Binding a row that is not playing pauses the shared players only when it is
                    // the last tapped row, so another row's playback is left running.
                    binding.lottieSound.pauseAnimation()
                    binding.iftPlayIcon.visibility = View.VISIBLE
                    if (position == mCurrentPlayPosition) {
                        mAudioPlay.pause()
                        mBGMPlay.pause()
                        mTXVodPlayer?.pause()
                    }
                }

                binding.flTrackContainer.setOnDebouncedClickListener {
                    // stop the item that was playing before, then toggle this one
                    if (mCurrentPlayPosition >= 0 && mCurrentPlayPosition < mAdapter?.itemCount ?: 0 && mCurrentPlayPosition != position) {
                        (mAdapter?.dataSets?.get(mCurrentPlayPosition) as? CompoundDataItem<*, *>)?.mData.let { data ->
                            if (data is ChorusTrack) {
                                data
                            } else null
                        }?.isPlaying = false
                        mAdapter?.notifyItemChanged(mCurrentPlayPosition)
                    }
                    data.isPlaying = !(data.isPlaying)
                    refreshItem()
                    // Stored after the toggle, so a row tapped to stop is still remembered as the
                    // current one.
                    mCurrentPlayPosition = position
                }
            }
        }
    }
}
