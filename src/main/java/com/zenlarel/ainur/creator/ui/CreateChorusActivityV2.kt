/*
 * Drives a chorus recording screen: it loads chorus data by chorusId or songId through the view
 * model, shows up to four existing chorus videos next to the user's own camera or audio-only take,
 * records in step with backing audio and lyrics, mixes the take, loops playback of the result, and
 * hands the files to PublishService. Most methods branch on mViewBinding.state, which moves INIT →
 * PREPARE → RECORDING → SAVING → COMPLETE and drops back to INIT on re-record or a failed save.
 * onCreate must inject route arguments and build views and callbacks before loadChorusData,
 * because bindChorusData and the callbacks rely on lateinit views and on mChorusData set there.
 * The recorder's progress callback drives updateCountdown, which switches to RECORDING and calls
 * finishRecording at the maximum duration; the recorder's save callback then mixes and starts
 * playback. pauseAll and resumePlayback tie lifecycle events and dialogs to the players, lyrics
 * and recorder sections.
 */
package com.zenlarel.ainur.creator.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zenlarel.ainur.creator.R
import com.zenlarel.ainur.creator.databinding.ActivityCreateChorusBinding
import com.zenlarel.ainur.creator.model.CreateState
import com.zenlarel.ainur.creator.service.PublishService
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.BaseTips
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.media.AinurPlayer
import com.zenlarel.common.media.AinurRecorderV2
import com.zenlarel.common.media.SquareGLSurfaceView
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.CreateChorus
import com.zenlarel.common.service_providers.model.TrackData
import app.common.helpers.requestActivityPermissions
import app.common.helpers.ensureSession
import app.common.helpers.loadUrl
import app.common.helpers.showToast
import app.common.helpers.setOnDebouncedClickListener
import app.common.helpers.setLyricsColors
import app.common.helpers.loadLyricsTypeOne
import app.navigation.RouteNavigator
import com.app.base.service.track.CurrentPage
import d.i.b.l.track.TrackServiceLocator
import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.StatusBarUtil

/**
 * 合唱录制页：管理多段视频预览、录音与混音，以及发布。
 *
 */

@CurrentPage(currentPage = "recordChorusPage")
@Route(path = "/chorus/creator", extras = 1)
class CreateChorusActivityV2 :
    BaseVMActivity<ActivityCreateChorusBinding, ChorusViewModel>() {
    /**
     * Filled by RouteNavigator.inject in onCreate; when non-empty it wins over songId for loading,
     * but loses to songId when publishing.
     */
    @Autowired(name = "chorusId")
    @JvmField
    var chorusId: String? = null

    /**
     * Used for loading only when chorusId is null or empty; when non-empty at publish time,
     * publishChorus is called with create = true.
     */
    @Autowired(name = "songId")
    @JvmField
    var songId: String? = null

    /**
     * Set only in bindChorusData; updateCountdown, startPlayback, resetRecording and the save
     * callback read it, so they must not run before data has loaded.
     */
    private lateinit var mChorusData: ChorusData

    /**
     * 处理合唱数据的加载结果。统一入口，如果成功则绑定数据，失败显示错误提示。
     */

    private fun onChorusLoaded(data: ChorusData?) {
        // The loading overlay is hidden for both outcomes, so a null result leaves only the retry
        // view on screen.
        hideLoading()
        if (data != null) {
            bindChorusData(data)
        } else {
            showLoadError()
        }
    }

    //背景
    @Autowired(name = "bgmUrl")
    @JvmField
    var bgmUrl: String? = null

    //最大时长
    @Autowired(name = "maxDuration")
    @JvmField
    var maxDuration: Int = 0

    /**
     * 处理返回按钮点击事件。统一跳转到后退逻辑。
     * @param view 触发事件的视图。
     */

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // Routes through the overridden onBackPressed, so the confirm dialog shown during
        // RECORDING also applies to the on-screen back button.
        onBackPressed()
    }

    /**
     * Holds the same value as recordingProgress, as an Int; updateCountdown compares it with
     * preDuration and maxDuration.
     */
    private var recordProgress = 0

    // 播放相关变量
    private var currentPlayer: TXVodPlayer? = null// 当前播放器
    /**
     * Tile where the finished take is played back; it is hidden while the camera preview or
     * recording is shown.
     */
    private lateinit var mCurrentPlayerView: TXCloudVideoView
    // 录制相关变量
    private lateinit var mCurrentRecordView: SquareGLSurfaceView
    /**
     * Written by the progress callback and only read for the startRecording log line.
     */
    var recordingProgress: Long = 0L

    // 状态标志
    private var openCamera = true

    // 媒体处理组件
    private val audioPlayer = AinurPlayer()
    /**
     * One recorder instance for the page's whole life; releasePlayers releases it in onDestroy.
     */
    private val recorder = AinurRecorderV2()

    /**
     * 创建视频播放器实例。统一配置播放器参数与绑定视图。
     */

    private fun createPlayer(playerView: TXCloudVideoView? = null): TXVodPlayer {
        // Each video player is muted and starts as soon as startPlay is called; the audible track
        // comes from audioPlayer.
        val player = TXVodPlayer(this).apply {
            enableHardwareDecode(false)
            setRenderRotation(0)
            setRenderMode(0)
            setMute(true)
            setAutoPlay(true)
        }
        // With a null view, as for currentPlayer, the view is attached later in startPlayback.
        playerView?.let {
            player.setPlayerView(it)
        }

        return player
    }

    /**
     * 处理七牛云鉴权结果回调。统一提示用户鉴权失败或未检测。
     * @param result 鉴权状态码，-1表示未检测，0表示未授权。
     */

    private fun onAuthCheckResult(result: Int) {
        // Codes other than -1 and 0 produce no message, and the page goes on loading either way.
        when (result) {
            -1 -> showToast("UnCheck")
            0 -> showToast("UnAuthorized")
        }
    }

    // 视频播放器
    private var players: MutableList<TXVodPlayer> = mutableListOf()
    // 播放器视图
    private var mPlayerViews: MutableList<LayoutItemChorusAvatarBinding> = mutableListOf()

    /**
     * 处理重试按钮点击事件。统一重新加载合唱数据并隐藏空视图。
     * @param view 触发事件的视图。
     */

    @SensorsDataInstrumented
    private fun onRetryClick(view: View) {
        // Uses the same chorusId-before-songId choice as the first load.
        loadChorusData()
        mViewBinding.emptyView.visibility = View.GONE
    }

    // 核心功能方法


    private fun pauseAll() {
        // The four chorus players, the user's playback, the audio and the lyrics are all paused
        // together so they stay in step.
        players.forEach {
            it?.pause()
        }
        currentPlayer?.pause()
        audioPlayer.pauseIfPlaying()
        mViewBinding.lrcView.pause()
        // A recorder section is ended only while actually recording; resumePlayback begins a new
        // one under the same condition, so sections pair up across onPause/onResume and the
        // dialogs.
        if (mViewBinding.state == CreateState.RECORDING) {
            recorder.endSection()
        }

    }

    /**
     * 释放所有播放器与录制资源。统一销毁播放器视图，避免内存泄漏。
     */

    private fun releasePlayers() {
        // Stops the chorus players and destroys their views; currentPlayer is then nulled so later
        // pause and resume calls skip it.
        players.forEach {
            it?.stopPlay(true)
        }
        mPlayerViews.forEach {
            it.videoView.onDestroy()
        }
        audioPlayer.onEnd()
        currentPlayer?.stopPlay(false)
        currentPlayer = null
        mViewBinding.lrcView.pause()
        recorder.release()
    }

    /**
     * 结束录制并切换至保存状态。统一触发录制完成回调与音频混音。
     */

    private fun finishRecording() {
        showLoading()
        // SAVING is set before finishRecording(true) because the save callback mixes audio only
        // when the state is SAVING; resetRecording passes false so that no mix happens.
        mViewBinding.state = CreateState.SAVING
        recorder.finishRecording(true)
        mViewBinding.lrcView.pause()
        audioPlayer.pauseIfPlaying()
        // The progress ring is reset here; updateCountdown sets it again only after preDuration is
        // reached.
        mViewBinding.circleProgress.current = 0
    }

    /**
     * 加载合唱数据（通过chorusId或songId）。统一发起ViewModel请求。
     */

    private fun loadChorusData() {
        showLoading("请稍后...")
        when {
            // chorusId is checked first, so a page given both ids loads the existing chorus; if
            // both are empty the error view appears without a request.
            !chorusId.isNullOrEmpty() -> mViewModel.getChorus(chorusId!!)
            !songId.isNullOrEmpty() -> mViewModel.getExcerpt(songId!!)
            else -> {
                hideLoading()
                showLoadError()
            }
        }
    }

    /**
     * 初始化音频播放监听器。统一处理播放完成与播放状态切换。
     */

    private fun setupAudioListener() {
        audioPlayer.setListener(object : AinurPlayer.PlaybackListener {
            // When backing or mixed audio ends, preparePlayback restarts it only in COMPLETE,
            // which loops the finished take; in other states the lyrics just stop.
            override fun onCompleted() {
                mViewBinding.lrcView.pause()
                this@CreateChorusActivityV2.preparePlayback()
            }

            override fun play() {
            }

            override fun pause() {
            }
        })
    }

    /**
     * 初始化录制回调。统一处理录制进度与保存逻辑。
     */

    private fun setupRecorderCallbacks() {
        // Each progress tick stores the value in both fields and then runs updateCountdown, which
        // may change state or end the recording.
        recorder.setProgressCallback { millisUntilFinished ->
            this.recordingProgress = millisUntilFinished.toLong()
            this.recordProgress = millisUntilFinished
            updateCountdown()
        }
        recorder.setSaveCallback { success ->
            if (success) {
                // A successful save outside SAVING (for example after finishRecording(false) from
                // resetRecording) is ignored.
                if (mViewBinding.state == CreateState.SAVING) {
                    val bgmUrl = mChorusData.mixAudioUrl
                    // The take is mixed with mChorusData.mixAudioUrl, not the bgmUrl field, and
                    // limited to the chorus maxDuration.
                    recorder.mixAudioTrack(
                        bgmUrl,
                        mChorusData.maxDuration
                    ) { mixedAudioPath ->
                        hideLoading()
                        // An empty path means the mix failed; the page goes back to INIT so the
                        // user can record again.
                        if (mixedAudioPath.isEmpty()) {
                            showToast("歌曲合成失败，请重新录制")
                            this.resetRecording()
                        } else {
                            mViewBinding.state = CreateState.COMPLETE
                            // After the mixed audio is loaded, preparePlayback starts it together
                            // with the videos and lyrics, because the state is now COMPLETE.
                            audioPlayer.playBgm(mixedAudioPath) {
                                this.preparePlayback()
                            }
                        }
                    }
                }
            } else {
                hideLoading()
                this.resetRecording()
            }
        }

    }


    // 视图控制方法

    private fun initViews() {

        mViewBinding.apply {
            state = CreateState.INIT
            ifBack.setOnClickListener(::onBackClick)
            // video1..video4 map to players[0..3] by index; video0 is kept for the user's own
            // preview and playback.
            mPlayerViews = mutableListOf(video1, video2, video3, video4)
            mPlayerViews.forEachIndexed { index, layoutItemChorusAvatarBinding ->
                players.add(index, createPlayer(layoutItemChorusAvatarBinding.videoView))
            }
            mCurrentPlayerView = video0.videoView
            mCurrentRecordView = video0.recordView
            lrcView.setSize(20, 20)

            val inActivecolor = "#80ffffff"
            val activecolor = "#ffffff"
            lrcView.setLyricsColors(
                inActivecolor,
                activecolor
            )
            btnStartRecording.setOnDebouncedClickListener { startRecording() }
            btnReRecording.setOnDebouncedClickListener { onReRecordClick() }
            btnCamera.setOnDebouncedClickListener { toggleCamera() }
            btnPublish.setOnDebouncedClickListener { onPublishClick() }
        }
    }

    /**
     * 准备播放。完成状态下播放BGM，并在回调中启动视频与歌词。
     */

    private fun preparePlayback() {
        // Only a finished take is played; in other states this does nothing.
        if (mViewBinding.state == CreateState.COMPLETE) {
            audioPlayer.startPlayback {
                this.startPlayback()
                mViewBinding.lrcView.play(mChorusData.lyricsOffset)
            }
        }
    }


    /**
     * 开始视频播放。启动各合唱视频，完成状态下播放录制的视频。
     */

    private fun startPlayback() {
        val videoCount = mChorusData.videoUrls.size
        if (videoCount > 0) {
            for (index in 0 until videoCount) {
                // Only four chorus tiles exist, so video tracks past index 3 are skipped.
                if (index < 4) {
                    val track = mChorusData.videoUrls[index]
                    mPlayerViews[index].ifCover.visibility = View.GONE
                    mPlayerViews[index].ivCover.visibility = View.GONE
                    mPlayerViews[index].videoView.visibility = View.VISIBLE
                    // Chorus videos are shown at 40% opacity while they play.
                    mPlayerViews[index].videoView.alpha = 0.4F
                    players[index]?.startPlay(track.video_url)
                }
            }
        }
        // Only a camera take has a video path; audio-only takes leave the own tile without
        // playback.
        if (mViewBinding.state == CreateState.COMPLETE && openCamera) {
            currentPlayer?.setPlayerView(mCurrentPlayerView)
            currentPlayer?.startPlay(recorder.activeVideoPath)
        }
    }

    /**
     * 处理发布按钮点击事件。统一根据songId决定创建或更新合唱。
     */

    private fun onPublishClick() {
        trackEvent("recordingPublishClick")
        // songId is checked before chorusId here, the reverse of loadChorusData; the Boolean tells
        // CreateChorus whether this is a new chorus.
        if (!songId.isNullOrEmpty()) {
            publishChorus(
                songId!!,
                true
            )
        } else {
            publishChorus(
                chorusId!!,
                false
            )
        }
    }

    /**
     * 处理重录按钮点击事件。统一弹出确认对话框并执行重录操作。
     */

    private fun onReRecordClick() {
        pauseAll()
        trackEvent("recodingRestart")
        // Everything is paused before the dialog; "继续录制" resumes through resumePlayback, and
        // "确认重录" discards the take.
        val dialog = BaseDialog.create("重新录制会导致本次录制内容被删除，确认重录？")
        dialog.setLeftButton("继续录制") {
            trackEvent("confirmRestartClick", false)
            resumePlayback()
        }
        dialog.setRightButton("确认重录") {
            trackEvent("confirmRestartClick", true)
            resetRecording()
        }
        dialog.show(supportFragmentManager, "reCordingDialog")
    }

    /**
     * 执行重录操作。统一恢复初始状态与资源。
     */

    private fun resetRecording() {
        recordProgress = 0
        // The state is read before it is overwritten with INIT at the end, so an unsaved take is
        // dropped only when recording was in progress.
        if (mViewBinding.state == CreateState.RECORDING) {
            recorder.finishRecording(false)
        }
        // From INIT nothing needs restoring; from any later state the own tile goes back to the
        // camera preview (or stays hidden in audio mode) and the backing track is reloaded.
        if (mViewBinding.state != CreateState.INIT) {
            if (openCamera) {
                mCurrentRecordView.visibility = View.VISIBLE
            } else {
                mCurrentRecordView.visibility = View.GONE
            }
            mCurrentPlayerView.visibility = View.GONE
            audioPlayer.playBgm(mChorusData.audioUrl)
        }

        mViewBinding.lrcView.pause()
        // Lyrics go back to the excerpt's start time so the next take starts at the same line.
        mViewBinding.lrcView.seekTo(mChorusData.lyricsStarTime)
        mViewBinding.state = CreateState.INIT
    }

    /**
     * 应用摄像头预览与录制设置。统一根据摄像头状态切换视频或音频模式。
     */

    private fun applyCameraPreview() {
        if (openCamera) {
            mCurrentRecordView.visibility = View.VISIBLE
            // maxDuration here is the route argument, while circleProgress and updateCountdown use
            // the chorus data's maxDuration.
            recorder.switchToVideo(mCurrentRecordView, maxDuration)
        } else {
            mCurrentRecordView.visibility = View.GONE
            recorder.switchToAudio(maxDuration)
        }
        mCurrentPlayerView.visibility = View.GONE
    }

    /**
     * 恢复播放。统一恢复BGM与视频播放状态。
     */

    private fun resumePlayback() {
        // Nothing resumes in INIT or SAVING, so returning to the page before recording or while the
        // take is mixed does not restart the videos.
        if (mViewBinding.state != CreateState.INIT && mViewBinding.state != CreateState.SAVING) {
            // Players are resumed, not restarted, so they continue from where pauseAll stopped
            // them.
            players.forEach { it?.resume() }
            currentPlayer?.resume()
            audioPlayer.startPlayback()
            if (mViewBinding.state == CreateState.RECORDING) {
                mViewBinding.lrcView.resume()
                recorder.beginSection()
            }

        }
    }

    /**
     * 绑定合唱数据到UI。统一设置视图与组件初始状态。
     * @param data 合唱数据对象。
     */

    private fun bindChorusData(data: ChorusData) {
        // A bgmUrl route argument replaces the background track URL inside the loaded data before
        // it is stored and bound.
        if (!bgmUrl.isNullOrEmpty()) {
            data.excerpt.background_track.audio_url = bgmUrl!!
        }
        this.mChorusData = data
        mViewBinding.data = data
        mViewBinding.clChorusRoot.visibility = View.VISIBLE
        mViewBinding.isOpenCamera = openCamera
        // Loads the backing audio now; startRecording then starts it through startPlayback.
        audioPlayer.playBgm(data.audioUrl)
        mViewBinding.circleProgress.max = data.maxDuration

        mViewBinding.lrcView.loadLyricsTypeOne(
            data.lyricsContent,
            data.lyricsFmt,
            data.lyricsStarTime,
            data.lyricsEndTime
        )
        // A fresh player is created on every load, and it has no view until startPlayback attaches
        // mCurrentPlayerView.
        currentPlayer = createPlayer(null)

        loadCoverImages()
        // Sets the own tile to camera preview or audio-only mode to match openCamera before
        // recording can start.
        applyCameraPreview()

    }

    /**
     * 显示加载失败提示。统一配置空视图与重试回调。
     */

    private fun showLoadError() {
        mViewBinding.emptyView.showEmptyView(
            "合唱数据加载失败",
            null,
            "刷新页面"
        ) { onRetryClick(it) }
    }

    /**
     * 发布合唱。统一调用PublishService启动发布服务。
     * @param songId 合唱或歌曲ID。
     * @param isPublish 是否为创建。
     */

    private fun publishChorus(songId: String, isPublish: Boolean) {
        val audioPath = recorder.audioPath
        // With no audio file nothing is published, but the page still closes.
        if (audioPath != null) {
            val createChorus = CreateChorus(
                songId,
                isPublish,
                audioPath,
                recorder.activeVideoPath
            )
            PublishService.start(createChorus)

        }
        this.finish()
    }

    /**
     * 开始录制。统一请求权限并启动录制流程。
     */

    private fun startRecording() {
        trackEvent("recodingStart")
        requestActivityPermissions(
            this, *arrayOf(
                Manifest.permission_group.MICROPHONE,
                Manifest.permission_group.CAMERA
            )
        ) { granted ->
            if (granted) {
                mViewBinding.state = CreateState.PREPARE
                // startDelay runs from here until audio playback starts, so it covers both
                // recorder and player start-up; e.g. if the audio starts 120 ms later,
                // setStartOffset gets 120 and the label shows "延迟:120ms".
                val startTime = System.currentTimeMillis()
                recorder.startSection { recordStartProgress ->
                    //同步播放播放器
                    audioPlayer.startPlayback { playStartProgress ->
                        val startDelay = System.currentTimeMillis() - startTime
                        recorder.setStartOffset(startDelay)
                        mViewBinding.tvRecordingDelay.text = "延迟:" + startDelay + "ms"
                        RLog.d("startRecord delay: $startDelay")
                        RLog.d("startRecord recordStartProgress: $recordStartProgress")
                        RLog.d("startRecord currentRecordingProgress: $recordingProgress")
                        RLog.d("startRecord playStartProgress: $playStartProgress")
                        // Chorus videos and lyrics start only after the audio has started, so they
                        // line up with the backing track rather than with the tap.
                        this.startPlayback()
                        mViewBinding.lrcView.play(mChorusData.lyricsOffset)
                    }
                }
            }
        }
    }

    /**
     * 切换摄像头。统一处理开关状态与预览切换。
     */

    private fun toggleCamera() {
        requestActivityPermissions(
            this, *arrayOf(
                Manifest.permission_group.CAMERA
            )
        ) { granted ->
            if (granted) {
                // The flag flips only when permission is granted; a denied request leaves the mode
                // unchanged.
                openCamera = !openCamera
                mViewBinding.isOpenCamera = openCamera
                if (openCamera) {
                    recorder.switchToVideo(mCurrentRecordView, maxDuration)
                } else {
                    recorder.switchToAudio(maxDuration)
                }
                // applyCameraPreview also calls switchToVideo or switchToAudio and sets the tile
                // visibility for the new mode.
                applyCameraPreview()
                this.trackEvent(if (openCamera) "cameraOpen" else "cameraClose")
            }
        }
    }

    /**
     * 显示耳机提示弹窗。统一提供使用耳机的建议。
     */

    private fun showEarphoneTips() {
        val dialog = BaseTips.newInstance("戴耳机效果更好", getString(R.string.if_earphone))
        dialog.show(supportFragmentManager, "tips")
    }

    /**
     * 跟踪录制事件。统一发送事件到跟踪服务。
     * @param name 事件名称。
     * @param restart 是否重新开始（可选参数，默认为null）。
     */

    private fun trackEvent(name: String, restart: Boolean? = null) {
        TrackServiceLocator.trackService?.let {
            // Every event sends the same record with only chorusId and the restart flag filled; if
            // no track service is set, nothing is sent.
            it.track(
                name, TrackData(
                    null, null, chorusId, null, null, null, null, null, null,
                    restart, null, null, null, null, false, false
                )
            )
        }
    }

    /**
     * 更新录制倒计时。统一显示和隐藏倒计时，并更新圆形进度条。
     */

    private fun updateCountdown() {
        // During the lead-in the timer shows whole seconds left plus one, capped at 3; with
        // preDuration 3000 and progress 1200 it shows (1800/1000)+1 = 2, and with progress 0 and
        // preDuration 5000 it shows 6, capped to 3.
        if (recordProgress <= mChorusData.preDuration) {
            mViewBinding.tvRecordingTimer.visibility = View.VISIBLE
            var timer = ((mChorusData.preDuration - recordProgress) / 1000) + 1
            if (timer > 3) {
                timer = 3
            }
            mViewBinding.tvRecordingTimer.text = timer.toString()

        }
        // At exactly preDuration both blocks run: "1" is written, then the timer is hidden and the
        // state becomes RECORDING.
        if (recordProgress >= mChorusData.preDuration) {
            mViewBinding.tvRecordingTimer.visibility = View.GONE
            mViewBinding.state = CreateState.RECORDING
            mViewBinding.circleProgress.current = recordProgress
        }
        // Reaching the chorus maxDuration ends recording; finishRecording moves the state to
        // SAVING.
        if (recordProgress >= mChorusData.maxDuration) {
            finishRecording()
        }
    }

    /**
     * 加载视频封面图。统一为每个视频轨道设置封面。
     */

    private fun loadCoverImages() {
        mChorusData.videoUrls.forEachIndexed { index, track ->
            if (index < 4) {
                // Tiles without a cover URL keep their default visibility until startPlayback
                // reveals the video.
                if (!track.cover_url.isNullOrEmpty()) {
                    mPlayerViews[index].ivCover.visibility = View.VISIBLE
                    mPlayerViews[index].viewMask.visibility = View.VISIBLE
                    mPlayerViews[index].videoView.visibility = View.GONE
                    mPlayerViews[index].ivCover.loadUrl(track.cover_url)
                }
            }
        }
    }

    // 生命周期方法

    override fun onBackPressed() {
        // Only RECORDING asks for confirmation; in all other states, including SAVING, the page
        // closes directly.
        if (mViewBinding.state == CreateState.RECORDING) {
            pauseAll()
            val dialog = BaseDialog.create("正在录制中，确定要退出？")
            dialog.setLeftButton("取消") {
                resumePlayback()
            }
            dialog.setRightButton("确定") {
                super.onBackPressed()
            }
            dialog.show(supportFragmentManager, "reCordingDialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for the whole recording session.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // When ensureSession returns true the page closes before any setup.
        if (ensureSession()) {
            finish()
            return
        }
        StatusBarUtil.setStatusBar(this, false, translucent = true)
        hideToolbar()
        // Must run before the maxDuration check, which reads the injected value; if no value was
        // passed it stays 0 and the page shows the dialog without loading.
        RouteNavigator.inject(this)

        if (maxDuration <= 0) {
            showSimpleDialog(
                "该歌曲提供的duration为" + maxDuration + "，请重新选择歌曲", leftCallback = { finish() }
            )
            return
        }
        PLShortVideoEnv.checkAuthentication(
            applicationContext
        ) {
            this.onAuthCheckResult(it)
        }


        showEarphoneTips()

        // Views, listeners and the observer are set up before loadChorusData, because the loaded
        // data is bound to these views and drives these callbacks.
        initViews()
        setupAudioListener()
        setupRecorderCallbacks()
        observeChorusData()
        loadChorusData()

    }

    override fun onDestroy() {
        // Releases players and the recorder before the base class tears down the activity.
        releasePlayers()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // pauseAll ends an active recorder section when the page goes to the background.
        pauseAll()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume; in INIT it does nothing.
        resumePlayback()
    }

    /**
     * 观察ViewModel的Live数据。统一注册数据观察者。
     */

    private fun observeChorusData() {
        // Each value the view model emits, including null, goes through onChorusLoaded, so a retry
        // reuses this one observer.
        mViewModel.mChorusData.observe(this) { data ->
            this.onChorusLoaded(data)
        }
    }

    companion object
}
