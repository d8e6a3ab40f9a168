/*
 * Previews a recorded chorus before it is published: routing injects the chorus and the audio and
 * video paths into the fields, then a ChorusPlayFragment in PREVIEW mode plays the chorus.
 * Publishing builds a CreateChorus request from the audio path and either the chorus id or the
 * excerpt id, starts PublishService and closes the screen. Back asks for confirmation before
 * leaving unpublished, and re-recording reopens the recording flow for the same chorus or excerpt.
 */
package com.zenlarel.ainur.creator.ui

import d.i.b.l.track.TrackServiceLocator
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.common.helpers.ensureSession
import app.common.helpers.setOnDebouncedClickListener
import app.navigation.RouteNavigator
import lib.app.common.router.PopupNavigator
import com.app.base.service.track.CurrentPage
import com.zenlarel.ainur.creator.databinding.ActivityChorusPreviewBinding
import com.zenlarel.ainur.creator.service.PublishService
import com.zenlarel.ainur.creator.viewModel.ChorusViewModel
import com.zenlarel.common.component.BaseDialog
import com.zenlarel.common.component.BaseVMActivity
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.CreateChorus
import com.zenlarel.common.model.PageMode
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.ui.ChorusPlayFragment
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.StatusBarUtil

@CurrentPage(currentPage = "chorusPreviewPage")
@Route(path = "/chorus/preview")
class RecordingPreviewActivity : BaseVMActivity<ActivityChorusPreviewBinding, ChorusViewModel>() {

    @Autowired
    @JvmField
    var chorusData: ChorusData? = null

    @Autowired
    @JvmField
    var audioPath: String? = null

    @Autowired
    @JvmField
    var videoPath: String? = null
    @Autowired
    @JvmField
    var useAec: Boolean = true

    private var playFragment: ChorusPlayFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the screen stays on for the whole preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // Must run before initPlayFragment, which reads chorusData.
        RouteNavigator.inject(this)
        StatusBarUtil.setStatusBar(this, false, 0, true)
        hideToolbar()
        PopupNavigator.register(this)
        bindClickListeners()
        initPlayFragment()
    }

    override fun onBackPressed() {
        // Every back press, including the back icon, shows this dialog; only the left button
        // leaves, while the right button has an empty action.
        val dialog = BaseDialog.create("您的作品还未发布\n距离成功只剩最后一步")
        dialog.setLeftButton("忍痛放弃") {
            exitWithoutPublish()
        }
        dialog.setRightButton("继续创作") {}
        dialog.show(supportFragmentManager, "reCordingDialog")
    }

    /** 退出页面且不发布 */
    private fun exitWithoutPublish() {
        // Calls the superclass directly to skip the confirmation dialog in the override.
        super.onBackPressed()
    }

    private fun initPlayFragment() {
        chorusData?.let { data ->
            mViewBinding.data = data
            playFragment = ChorusPlayFragment.newInstance(PageMode.PREVIEW, data)
            instantiateFragment(mViewBinding.flContainer, playFragment!!)
        }
        // Sticky, so a true value posted earlier is delivered on registration and publishes, as
        // does any later true value.
        RDataBus.with<Boolean>("LOGIN_SUCCESS_DIALOG").observerSticky(this) {
            if (it) onPublishClicked()
        }
    }

    private fun bindClickListeners() {
        mViewBinding.ifBack.setOnDebouncedClickListener { onBackPressed() }
        mViewBinding.btnPublish.setOnDebouncedClickListener { onPublishClicked() }
        mViewBinding.btnReRecording.setOnDebouncedClickListener { saveAndFinish() }
    }

    /**
     * A missing id selects create mode: publishing uses the excerpt id with isCreate true, and
     * re-recording opens the excerpt.
     */
    private fun isChorusIdMissing(): Boolean = chorusData?.id == null

    /** 点击“发布”按钮统一事件处理（埋点 + 发布） */
    private fun onPublishClicked() {
        trackEvent("recordingPublishClick")
        publishChorus()
    }

    private fun publishChorus() {
        // When ensureSession returns true nothing is published and the activity stays open; the
        // sticky login observer can call onPublishClicked again.
        if(ensureSession()){
            return
        }
        // Without an audio path nothing is published, yet the screen still finishes; a missing
        // song id returns early and keeps it open. Example: with id null and excerpt id 7, the
        // request uses 7 with isCreate true.
        audioPath?.let { audio ->
            val songId = if (isChorusIdMissing()) {
                // 没有合唱 id 时改用片段 id
                val songId = chorusData?.excerpt?.id ?: return
                songId
            } else {
                chorusData?.id ?: return
            }
            val req = CreateChorus(
                songId,
                isCreate = isChorusIdMissing(),
                audio_url = audio,
                video_url = videoPath
            )
            PublishService.start(req)
        }
        finish()
    }

    /** 重新录制：跳回录制页并关闭预览 */
    private fun saveAndFinish() {
        if (isChorusIdMissing()) {
            // Passes the excerpt's duration and id when there is no chorus id, otherwise the
            // chorus's own; the preview closes in both cases.
            chorusData?.let {  PopupNavigator.openChorus(this,it.excerpt?.maxDuration,it.excerpt?.id)}
        } else {
            chorusData?.let { PopupNavigator.navigateToJoinChorus(this,it.maxDuration,it.id!!) }
        }
        finish()
    }

    /**
     * isRestart goes into isFixAudio and isAuto is always false; the publish click passes no
     * isRestart, so it is sent as null.
     */
    private fun trackEvent(eventName: String, isRestart: Boolean? = null) {
        TrackServiceLocator.trackService?.track(eventName, TrackData(
            targetId = chorusData?.id,
            isFixAudio = isRestart,
            isAuto = false
        ))
    }
}
