/*
 * Sets up the video SDKs when playVideo is called: it registers the licence with the UGC SDK and
 * configures the live SDK's logging. It does not start playback itself.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.rtmp.TXLiveBase
import com.tencent.ugc.TXUGCBase
import d.i.b.l.video.VideoService

@Route(path = "/video/service")
class VideoServiceImpl : VideoService, IProvider {
    override fun init(context: Context?) {
    }

    override fun playVideo(context: Context, licenceUrl: String?, key: String?) {
        TXUGCBase.getInstance().apply {
            setLicence(context, licenceUrl, key)
        }
        // Turns off the live SDK's console output.
        TXLiveBase.setConsoleEnabled(false)
        TXLiveBase.setLogLevel(6)
    }
}
