/*
 * Debug screen, routed at /debug/ffmpeg, with a command text field and a run button. It also holds
 * sample background-music, video and recording URLs and a temp result file path. Pressing the
 * button passes the field's text to runCmd.
 */
package com.zenlarel.common.debug.tools

import android.os.Bundle
import app.common.helpers.setOnDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.debugtools.databinding.ActivityFfmpegDemoBinding
import tech.obnevik.library.util.FileDirectoryUtil

@Route(path="/debug/ffmpeg")
class FFmpegDemoActivity: BaseActivity<ActivityFfmpegDemoBinding>() {
    private val bgmUrl = "https://static.media.example/media/bgms/1212_1/952CA091721E52C3F833F1937E01BF1B.mp3"

    private val VideoUrl = "https://static.media.example/media/videos/e3f1f59c2f1c45b68ffddf7e07d4ee1a.mp4"

    private val AudioUrl = "https://static.media.example/media/recordings/2ecb2b362132400983b84f22dd7b315b.mp4"
    /**
     * The temp file path is obtained when the activity instance is constructed, before onCreate
     * runs.
     */
    private val resultPath = FileDirectoryUtil.getNewTempFile("record/test_result.mp3")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding.apply {
            val cmd = etCmd.text.toString()
            btnRun.setOnDebouncedClickListener {
                // The whole field text goes in as a single array element and is not split into
                // separate arguments.
                runCmd(arrayOf(cmd))
            }
        }
    }

    private fun runCmd(cmdList: Array<String>) {}
}
