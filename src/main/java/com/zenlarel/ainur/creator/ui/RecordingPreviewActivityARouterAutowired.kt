/*
 * Fills RecordingPreviewActivity's routed fields from its intent: the chorus comes from the
 * serializable extra mChorusData, while the audio path, video path and AEC flag keep their current
 * values when their extras are absent.
 */
package com.zenlarel.ainur.creator.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.common.model.ChorusData

class `RecordingPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        target as RecordingPreviewActivity
        // Unlike the other fields, chorusData becomes null when the extra is missing.
        target.chorusData = target.intent.getSerializableExtra("mChorusData") as ChorusData?
        target.audioPath = target.intent.extras?.getString("mAudioPath", target.audioPath) ?: target.audioPath
        target.videoPath = target.intent.extras?.getString("mVideoPath", target.videoPath) ?: target.videoPath
        target.useAec = target.intent.getBooleanExtra("mUseAEC", target.useAec)
    }
}
