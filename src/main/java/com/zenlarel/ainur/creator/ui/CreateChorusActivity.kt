/*
 * Runs the screen where a user records their part of a chorus over a backing track, with up to
 * four earlier performers' videos and scrolling lyrics. The view model delivers ChorusData, and
 * bindChorusData prepares the player, lyrics, covers and recorder. The screen state held in
 * mViewBinding.state moves from INIT to PREPARE in startRecording. Recorder progress ticks move it
 * to RECORDING once preDuration has passed, and finishRecording moves it to SAVING at maxDuration.
 * The finish listener then mixes the audio and handleRecordedFile opens the save screen. Failures,
 * the prepare timeout and re-recording all return to INIT through resetRecordingState.
 */
package com.zenlarel.ainur.creator.ui

import d.i.b.l.track.TrackServiceLocator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.AudioManager
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zenlarel.ainur.creator.R
import com.zenlarel.ainur.creator.databinding.ActivityCreateChorusBinding
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.BaseTips
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.media.AinurPlayerV2
import com.zenlarel.common.media.AinurRecorderV3
import com.zenlarel.common.media.SquareGLSurfaceView
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.CreateState
import com.zenlarel.common.service_providers.model.TrackData
import app.core.common.util.CommonUtils
import app.common.helpers.loadUrl
import core.app.common.ext.LoginChecker
import app.common.helpers.loadLyricsTypeZero
import app.common.helpers.setLyricsColors
import app.common.helpers.setOnDebouncedClickListener
import app.common.helpers.showToast
import app.core.common.media.RecorderControl
import core.app.common.player.TxVodPlayer
import lib.app.common.router.PopupNavigator
import com.app.base.service.track.CurrentPage
import tech.obnevik.common.R as CommonR
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.StatusBarUtil

@Route(path = "/chorus/creator")
@CurrentPage(currentPage = "recordChorusPage")
class CreateChorusActivity : BaseVMActivity<ActivityCreateChorusBinding, ChorusViewModel>() {

    companion object

    /**
     * When present and non-empty, this id wins over songId in loadChorus.
     */
    @JvmField
    @Autowired(name = "chorusId")
    var chorusId: String? = null

    @JvmField
    @Autowired(name = "songId")
    var songId: String? = null

    @JvmField
    @Autowired(name = "bgmUrl")
    var bgmUrl: String? = null

    /**
     * A value of zero or less makes onCreate show a dialog that finishes the screen; the value is
     * also handed to the recorder in refreshRecorder.
     */
    @JvmField
    @Autowired(name = "maxDuration")
    var maxDuration: Long = 0L

    /**
     * Lateinit, assigned only in bindChorusData, so every recording path depends on chorus data
     * having arrived first.
     */
    private lateinit var chorusData: ChorusData
    /**
     * Set from the recorder's progress callback and compared against chorusData.preDuration and
     * maxDuration, so it uses the same unit as those values.
     */
    private var elapsedTime: Int = 0
    private lateinit var recordView: SquareGLSurfaceView
    private var recordProgress: Long = 0L
    private var recordStartTime: Long = 0L
    private var guideAnimator: ObjectAnimator? = null
    /**
     * Chooses between video and audio-only recording in refreshRecorder, and is mirrored into the
     * binding for the layout.
     */
    private var isCameraOpen = true
    /**
     * Set by checkEarphone and passed on to the save screen.
     */
    private var isNoEarphone = true
    private var player: AinurPlayerV2 = AinurPlayerV2()
    private var recorder: RecorderControl<GLSurfaceView> = AinurRecorderV3()
    /**
     * Filled in initViews so that index i here and in avatarBindings refer to the same avatar
     * slot.
     */
    private var chorusPlayers: MutableList<TxVodPlayer?> = mutableListOf()
    private var avatarBindings = mutableListOf<LayoutItemChorusAvatarBinding>()
    /**
     * One placeholder image per avatar slot, indexed by slot position in initViews, so it needs at
     * least as many entries as avatarBindings.
     */
    private val emptyCoverIds = mutableListOf(
        CommonR.mipmap.video_1,
        CommonR.mipmap.video_2,
        CommonR.mipmap.video_3,
        CommonR.mipmap.video_4
    )

    /**
     * Kept as a field so that restartRecording and onDestroy can remove the exact instance that
     * startRecording posted.
     */
    private val preRecordRunnable = Runnable {
        onPrepareTimeout()
    }

    private fun onPrepareTimeout() {
        // The state is still PREPARE only if no progress tick ever passed preDuration, because
        // such a tick would have switched the state to RECORDING.
        if (mViewBinding.state == CreateState.PREPARE) {
            resetRecordingState()
            showSimpleDialog("抱歉无法录制合唱，请退出重试", "退出", {
                finish()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for the whole recording session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this, false, darkContent = true)
        hideToolbar()
        PopupNavigator.register(this)
        // The dialog does not stop this method, so the login check and the setup below still run.
        if (maxDuration <= 0L) {
            showSimpleDialog("该歌曲的时长为${maxDuration}秒，请重新选择歌曲", callback = {
                this.finish()
            })
        }
        // Setup only runs after a successful login check. observeChorusData and loadChorus come
        // last so that the avatar players, recordView and the recorder callbacks exist before
        // bindChorusData uses them.
        LoginChecker.check(this) {
            if (!it) {
                this.finish()
            } else {
                // The authentication result only shows a toast; it never blocks the setup that
                // follows.
                PLShortVideoEnv.checkAuthentication(applicationContext) { errCode: Int ->
                    // -1: not checked yet, 0: not authorized
                    when (errCode) {
                        -1 -> showToast("UnCheck")

                        0 -> showToast("UnAuthorized")

                        else -> {
                        }
                    }
                }

                checkEarphone()
                initViews()
                bindRecorderCallbacks()
                observeChorusData()
                loadChorus()
            }
        }
    }

    override fun onDestroy() {
        // The timeout is removed first so that it cannot fire on released players.
        MainHandler.remove(preRecordRunnable)
        releaseResources()
        // With the default argument this stores false for the guide flag unless the flag was
        // already true, so the guide still shows on the next visit.
        resetGuideFinger()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    private fun releaseResources() {
        chorusPlayers.forEach {
            it?.release()
        }
        avatarBindings.forEach {
            it.videoView.onDestroy()
        }
        player.onEnd()
        mViewBinding.lrcView.pause()
        recorder.release()
    }

    private fun observeChorusData() {
        mViewModel.mChorusData.observe(this) {
            onChorusDataChanged(it)
        }
    }

    /**
     * A null result, as from a failed lookup, shows the empty view instead of the recording UI.
     */
    private fun onChorusDataChanged(vData: ChorusData?) {
        if (vData != null) {
            bindChorusData(vData)
        } else {
            showEmptyState()
        }
    }

    private fun loadChorus() {
        // A chorus id loads an existing chorus and shows the performer video grid. A song id alone
        // loads an excerpt with the grid hidden. With neither, the empty view shows and no request
        // is made.
        if (!chorusId.isNullOrEmpty()) {
            mViewModel.getChorus(chorusId!!)
            mViewBinding.clChorusVideo.visibility = View.VISIBLE
        } else if (!songId.isNullOrEmpty()) {
            mViewModel.getExcerpt(songId!!)
            mViewBinding.clChorusVideo.visibility = View.GONE
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        mViewBinding.emptyView.showEmptyView(
            "未找到该合唱作品",
            btnText = "关闭", btnCallback = { onCloseClick(it) }
        )
    }

    private fun checkEarphone() {
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Bluetooth A2DP is checked before a wired headset, and an empty string means neither is
        // on.
        val earphone = when {
            audioManager.isBluetoothA2dpOn -> "A2DP音频到蓝牙"
            audioManager.isWiredHeadsetOn -> "有线耳机"
            else -> ""
        }
        isNoEarphone = earphone.isEmpty()
        if (earphone.isEmpty()) {
            // Without earphones the backing track plays at 0.4 volume and a tip dialog suggests
            // wearing them.
            player.setVolume(0.4f)
            val fragment = BaseTips.newInstance(
                "戴耳机效果更好", resources.getString(R.string.if_earphone)
            )
            fragment.show(supportFragmentManager, "tips")
        }
    }

    private fun initViews() {
        mViewBinding.state = CreateState.INIT
        // The camera switch button is made visible only when a back camera exists; otherwise it
        // keeps its layout default.
        val isBackCameraAvailable = CommonUtils.isBackCameraAvailable(mViewBinding)
        if (isBackCameraAvailable) {
            mViewBinding.btnCameraChange.visibility = View.VISIBLE
            mViewBinding.btnCameraChange.setOnDebouncedClickListener {
                recorder.switchCamera()
            }
        }
        mViewBinding.circleProgress.setColor(R.color.white)
        mViewBinding.ifBack.setOnClickListener {
            onBackButtonClick(it)
        }
        avatarBindings = mutableListOf(
            mViewBinding.video1,
            mViewBinding.video2,
            mViewBinding.video3,
            mViewBinding.video4
        )
        // The players list is built in step with the bindings, so slot i gets its player and its
        // placeholder cover.
        for ((i, b) in avatarBindings.withIndex()) {
            chorusPlayers.add(i, createAvatarPlayer(b.videoView))
            b.emptyCover.setImageResource(emptyCoverIds[i])
        }
        recordView = mViewBinding.video0.recordView
        mViewBinding.lrcView.setSize(28, 22)
        mViewBinding.lrcView.setLyricsColors("#ffffff", "#D71E2C")
        mViewBinding.btnStartRecording.setOnDebouncedClickListener {
            startRecording()
        }
        mViewBinding.btnReRecording.setOnDebouncedClickListener {
            restartRecording()
        }
        mViewBinding.btnCamera.setOnDebouncedClickListener {
            toggleCamera()
        }
        showGuideFinger()
    }

    private fun createAvatarPlayer(playerView: TXCloudVideoView?): TxVodPlayer {
        val txVodPlayer = TxVodPlayer(this)
        if (playerView != null) {
            txVodPlayer.setPlayerView(playerView)
        }
        return txVodPlayer
    }

    private fun bindRecorderCallbacks() {
        // Each tick stores the progress and wall-clock time, then updateRecordingTimer checks the
        // countdown, the RECORDING switch and the end of recording.
        recorder.setOnProgressListener {
            setRecordProgress(it.toLong())
            setRecordStartTime(System.currentTimeMillis())
            updateRecordingTimer()
            elapsedTime = it
        }
        // On failure the reset runs on the main handler, because it touches views.
        recorder.setOnRecordFinishListener {
            if (!it) {
                MainHandler.post {
                    hideLoading()
                    showToast("歌曲录制失败，请重新录制")
                    resetRecordingState()
                }
                return@setOnRecordFinishListener
            }

            // A successful finish is acted on only in SAVING, which finishRecording sets before
            // calling recorder.stop(true).
            if (mViewBinding.state == CreateState.SAVING) {
                // The mixed file path comes back through a callback and is posted to the main
                // handler before any view is changed.
                recorder.mixAudio(
                    chorusData.mixAudioUrl,
                    chorusData.maxDuration
                ) { file ->
                    MainHandler.post {
                        handleRecordedFile(file)
                    }
                }
            }
        }
    }

    /**
     * An empty path means mixing failed and the screen returns to INIT. Otherwise the mixed path,
     * an optional preview video track and the local artist id are added to chorusData, which goes
     * to the save screen together with the raw paths and the earphone flag; then this screen
     * closes.
     */
    private fun handleRecordedFile(recordedFile: String) {
        hideLoading()
        if (recordedFile.isEmpty()) {
            showToast("歌曲合成失败，请重新录制")
            resetRecordingState()
            return
        }

        trackEvent("recordingFileEnd")

        chorusData.mixedTrack.audio_url = recordedFile
        // A video track is only added when the recorder produced a video path, which happens when
        // it was prepared for video with the camera on.
        if (!recorder.getVideoPath().isNullOrEmpty()) {
            chorusData.addPreviewVideoTrack(
                ChorusTrack(
                    video_url = recorder.getVideoPath()
                )
            )
        }
        chorusData.activeArtists.add(CommonUtils.getLocalSelectedArtistId(this))

        PopupNavigator.toSaveChorus(
            this,
            chorusData,
            recorder.getAudioPath(),
            recorder.getVideoPath(),
            isNoEarphone
        )
        this@CreateChorusActivity.finish()
    }

    /**
     * This does nothing once the stored flag is true. startRecording passes true, so the guide
     * stops appearing after the first recording starts. Otherwise it restores the lyrics and the
     * camera toggle, stores the flag and stops the finger animation.
     */
    private fun resetGuideFinger(recorded: Boolean = false) {
        if (SPUtil.getBoolean("IS_RECORDED_GUIDE_FINGER")) return
        mViewBinding.tvGuideVideoText.visibility = View.GONE
        mViewBinding.ivGuideRecordFinger.visibility = View.GONE
        mViewBinding.lrcView.visibility = View.VISIBLE

        mViewBinding.btnCamera.isEnabled = true
        mViewBinding.btnCamera.alpha = 1f
        mViewBinding.video0.ivCameraBorder.setImageResource(R.mipmap.ic_camera_border_transparent)

        SPUtil.putBoolean("IS_RECORDED_GUIDE_FINGER", recorded)
        guideAnimator?.pause()
        guideAnimator?.end()
        guideAnimator = null
    }

    /**
     * Switching between video and audio preparation also shows or hides the camera preview and its
     * border, both bounded by maxDuration.
     */
    private fun refreshRecorder() {
        if (isCameraOpen) {
            recordView.visibility = View.VISIBLE
            mViewBinding.video0.ivCameraBorder.visibility = View.VISIBLE
            recorder.prepareVideo(recordView, maxDuration)
        } else {
            recordView.visibility = View.GONE
            mViewBinding.video0.ivCameraBorder.visibility = View.GONE
            recorder.prepareAudio(maxDuration)
        }
    }

    /**
     * Runs only in PREPARE or RECORDING. The countdown is capped at 3. For example, with
     * preDuration 3000: elapsed 800 gives 2200/1000+1 = 3, and elapsed 2500 gives 0+1 = 1. With
     * preDuration 5000 and elapsed 0, 6 is capped to 3. When elapsed equals preDuration, both
     * branches run, so the label is set to 1 and then hidden.
     */
    private fun updateRecordingTimer() {
        if ((mViewBinding.state == CreateState.PREPARE) || (mViewBinding.state == CreateState.RECORDING)) {
            // 准备状态
            if (elapsedTime <= chorusData.preDuration) {
                mViewBinding.tvRecordingTimer.visibility = View.VISIBLE
                var tvNum = (chorusData.preDuration - elapsedTime) / 1000 + 1
                if (tvNum > 3) {
                    tvNum = 3
                }
                mViewBinding.tvRecordingTimer.text = "$tvNum"
            }
            // 录制状态
            if (elapsedTime >= chorusData.preDuration) {
                mViewBinding.tvRecordingTimer.visibility = View.GONE
                mViewBinding.state = CreateState.RECORDING
                mViewBinding.circleProgress.setCurrent(elapsedTime)
            }

            // finishRecording ignores every state except RECORDING, so a tick that reaches
            // maxDuration during PREPARE does not finish.
            if (elapsedTime.toLong() >= chorusData.maxDuration) {
                finishRecording()
            }
        }
    }

    /**
     * On first use this hides the lyrics, hides and disables the camera toggle, and bounces the
     * finger hint from 0 to 12dp and back every 2000 ms until resetGuideFinger ends it.
     */
    private fun showGuideFinger() {
        if (SPUtil.getBoolean("IS_RECORDED_GUIDE_FINGER")) {
            mViewBinding.video0.ivCameraBorder.setImageResource(R.mipmap.ic_camera_border_transparent)
            mViewBinding.lrcView.visibility = View.VISIBLE
            return
        }
        mViewBinding.tvGuideVideoText.visibility = View.VISIBLE
        mViewBinding.ivGuideRecordFinger.visibility = View.VISIBLE

        mViewBinding.btnCamera.isEnabled = false
        mViewBinding.btnCamera.alpha = 0f
        mViewBinding.lrcView.visibility = View.GONE

        mViewBinding.video0.ivCameraBorder.setImageResource(R.mipmap.ic_camera_border)
        // 创建 ObjectAnimator 对象用于动画
        guideAnimator = ObjectAnimator.ofFloat(
            mViewBinding.ivGuideRecordFinger, // 目标 View
            "translationY", // 属性名称（垂直移动）
            0f, // 起始值
            DisplayUtil.dp2px(12f).toFloat(), 0f
        )
        guideAnimator?.apply {
            duration = 2000 // 动画时长（毫秒）
            repeatCount = ValueAnimator.INFINITE // 无限循环
            start()
        }
    }

    /**
     * Flipping the camera re-prepares the recorder in the other mode and reports the new choice to
     * tracking.
     */
    private fun toggleCamera() {
        isCameraOpen = !isCameraOpen
        mViewBinding.isOpenCamera = isCameraOpen
        refreshRecorder()
        trackEvent(
            if (isCameraOpen) {
                "cameraOpen"
            } else {
                "cameraClose"
            }
        )
    }

    /**
     * Nothing happens in INIT. The recorder is paused only while it is capturing (PREPARE or
     * RECORDING); in SAVING only playback is paused.
     */
    private fun pausePlayback() {
        if (mViewBinding.state != CreateState.INIT) {
            chorusPlayers.forEach {
                it?.pause()
            }
            player.pause()
            mViewBinding.lrcView.pause()
            if (mViewBinding.state == CreateState.RECORDING || mViewBinding.state == CreateState.PREPARE) {
                recorder.pause()
            }
        }
    }

    /**
     * Skips INIT and SAVING, so returning to the screen during saving does not restart playback.
     */
    private fun resumePlayback() {
        if (mViewBinding.state != CreateState.INIT && mViewBinding.state != CreateState.SAVING) {
            chorusPlayers.forEach {
                it?.resume()
            }
            player.start()
            mViewBinding.lrcView.resume()
            if (mViewBinding.state == CreateState.RECORDING || mViewBinding.state == CreateState.PREPARE) {
                recorder.resume()
            }
        }
    }

    /**
     * Returns everything to INIT: playback is paused, the backing audio is prepared again, the
     * recorder stops with false, progress is cleared and the lyrics are moved back to their start
     * time.
     */
    private fun resetRecordingState() {
        pausePlayback()

        if (isCameraOpen) recordView.visibility = View.VISIBLE
        else recordView.visibility = View.GONE

        player.prepare(chorusData.audioUrl)
        recorder.stop(false)

        elapsedTime = 0
        mViewBinding.tvRecordingTimer.visibility = View.GONE
        mViewBinding.circleProgress.setCurrent(0)

        mViewBinding.lrcView.pause()
        mViewBinding.lrcView.seekTo(chorusData.lyricsStarTime)
        mViewBinding.clChorusRoot.visibility = View.VISIBLE
        mViewBinding.state = CreateState.INIT
    }

    /**
     * When bgmUrl is set, it overwrites the background track URL inside the passed object before
     * the object is stored. Binding then prepares the audio, the progress ring maximum, the
     * lyrics, the covers and the recorder.
     */
    fun bindChorusData(chorusData: ChorusData) {
        if (!bgmUrl.isNullOrEmpty()) {
            chorusData.excerpt?.background_track?.audio_url = bgmUrl.toString()
        }
        mViewBinding.iftTitle.setText(chorusData.showTitle())
        this.chorusData = chorusData
        mViewBinding.data = chorusData
        mViewBinding.clChorusRoot.visibility = View.VISIBLE
        mViewBinding.isOpenCamera = isCameraOpen
        player.prepare(chorusData.audioUrl);
        mViewBinding.circleProgress.setMax(chorusData.maxDuration.toInt())
        mViewBinding.lrcView.loadLyricsTypeZero(
            chorusData.lyricsContent,
            chorusData.lyricsFmt,
            chorusData.lyricsStarTime,
            chorusData.lyricsEndTime
        )
        bindAvatarCovers()
        refreshRecorder()
    }

    /**
     * Null tracks are dropped before indexing, so slot n shows the n-th non-null track and any
     * track after the fourth is ignored. Covers stay visible until resetAvatarVideos swaps in the
     * videos.
     */
    private fun bindAvatarCovers() {
        chorusData.videoUrls.filterNotNull().forEachIndexed { index, chorusTrack ->
            if (index < 4) {
                avatarBindings[index].ivCover.visibility = View.VISIBLE
                avatarBindings[index].videoView.visibility = View.GONE
                avatarBindings[index].ivCover.loadUrl(chorusTrack.cover_url)
            }
        }
    }

    /**
     * Playback is paused first. RECORDING and SAVING ask for confirmation: giving up leaves the
     * screen and continuing resumes playback. Every other state, PREPARE included, leaves at once.
     */
    override fun onBackPressed() {
        pausePlayback()
        val message = when (mViewBinding.state) {
            CreateState.RECORDING -> "您正在创作中"
            CreateState.SAVING -> "您的合唱作品正在保存中"
            else -> null
        }

        if (message.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            BaseDialog.newInstance(message).apply {
                setNegativeButton("忍痛放弃") {
                    super@CreateChorusActivity.onBackPressed()
                }
                setPositiveButton("继续创作") {
                    resumePlayback()
                }
            }.show(supportFragmentManager, "reCordingDialog")
        }
    }

    /**
     * When no track service is available, the call is skipped.
     */
    private fun trackEvent(event: String, isRestart: Boolean? = null) {
        TrackServiceLocator.trackService?.track(event, TrackData(
            audioJobId = chorusId,
            isRestart = isRestart))
    }

    private fun restartRecording() {
        trackEvent("recodingRestart")
        trackEvent("confirmRestartClick", true)
        // Removing the timeout stops it from showing the exit dialog after this reset.
        MainHandler.remove(preRecordRunnable)
        resetRecordingState()
    }

    /**
     * The delay is the time from the tap until backing playback starts, and it is passed to the
     * recorder; for example, playback starting 180 ms after the tap records 180. The timeout fires
     * preDuration plus 1000 ms later, so 4000 ms for a preDuration of 3000.
     */
    private fun startRecording() {
        trackEvent("recodingStart")
        resetGuideFinger(true)
        mViewBinding.state = CreateState.PREPARE
        val startTime = System.currentTimeMillis()
        recorder.startRecord {
            player.start {
                val delay = System.currentTimeMillis() - startTime
                recorder.setRecordDelay(delay)
                mViewBinding.tvRecordingDelay.text = "${delay}ms"
                RLog.d("startRecord delay: $delay")
                resetAvatarVideos()
                mViewBinding.lrcView.play(chorusData.lyricsOffset)
            }
        }
        MainHandler.postDelay(preRecordRunnable, chorusData.preDuration.toLong() + 1000)
    }

    /**
     * Uses the same null-filtered indexing as bindAvatarCovers so that each video plays in the
     * slot that showed its cover. A track without video_url leaves its video view visible but
     * empty.
     */
    private fun resetAvatarVideos() {
        chorusData.videoUrls.filterNotNull().forEachIndexed { index, chorusTrack ->
            if (index < 4) {
                avatarBindings[index].ivCover.visibility = View.GONE
                avatarBindings[index].videoView.visibility = View.VISIBLE
                chorusTrack.video_url?.let {
                    chorusPlayers[index]?.startPlay(it, true)
                }
            }
        }
    }

    private fun setRecordProgress(recordProgress: Long) {
        this.recordProgress = recordProgress
    }

    private fun setRecordStartTime(recordStartTime: Long) {
        this.recordStartTime = recordStartTime
    }

    /**
     * The guard stops repeated calls from later ticks. SAVING is set before stop(true) so that the
     * finish listener goes on to mixing.
     */
    private fun finishRecording() {
        if (mViewBinding.state != CreateState.RECORDING) return
        showLoading("合唱生成中...")
        mViewBinding.clChorusRoot.visibility = View.GONE
        mViewBinding.state = CreateState.SAVING
        recorder.stop(true)
        mViewBinding.lrcView.pause()
        player.pause();
        mViewBinding.circleProgress.setCurrent(0)
    }

    fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * Routing through onBackPressed makes the on-screen back button show the same confirmation
     * dialog as the system back action.
     */
    fun onBackButtonClick(view: View?) {
        onBackPressed()
    }

}
