/*
 * Sends a ShareData through the WeChat service. It loads the image, sends the link with it, and
 * then checks for the WeChat app. On success it tracks the event, records the share with
 * ChorusShareApi and passes true to the callback. A missing service or app ends in false and skips
 * tracking and recording.
 */
package com.zenlarel.ainur.service_impl

import android.content.Context
import app.api.ChorusShareApi
import app.network.ApiClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenlarel.common.service_providers.model.LinkData
import com.zenlarel.common.service_providers.model.SceneType
import com.zenlarel.common.service_providers.model.ShareData
import com.zenlarel.common.service_providers.model.TrackData
import d.i.b.l.share.ShareService
import d.i.b.l.track.TrackServiceLocator
import d.i.b.l.wechat.WechatServiceLocator
import d.i.b.util.BitmapLoader

/**
 * Shares a chorus as a WeChat link, to a friend or to Moments as the data's target says, and
 * records the share with the API.
 */
@Route(path = "/share/service")
class ShareServiceImpl : ShareService, IProvider {
    override fun init(context: Context?) {
    }

    override fun shareContent(data: ShareData, successCallback: (isSuccess: Boolean) -> Unit) {
        val wechat = WechatServiceLocator.wechatService
        // Without a WeChat service the callback gets false at once, and no image is loaded.
        if (wechat == null) {
            successCallback(false)
            return
        }
        // Any other target, including null, shares to a chat session.
        val scene = if (data.target == ShareData.TARGET_WX_MOMENTS) SceneType.WXSceneTimeline else SceneType.WXSceneSession
        BitmapLoader.loadBitmap(data.imageUrl, 120, 120) { thumb ->
            // shareLink itself tells the user when WeChat is missing; then nothing was shared.
            wechat.shareLink(LinkData(thumb, data.shareUrl, data.title, data.description, scene))
            // The result is also false when getUserInfo does not return an IWXAPI. By then the
            // link has already been sent.
            if ((wechat.getUserInfo() as? IWXAPI)?.isWXAppInstalled != true) {
                successCallback(false)
                return@loadBitmap
            }
            TrackServiceLocator.trackService?.track("share", TrackData(chorusId = data.id, shareType = data.target, triggerType = data.triggerType))
            // Only shares that have an id are recorded, and a missing triggerType is sent as app.
            data.id?.let {
                ApiClient.createService(ChorusShareApi::class.java)
                    .createShare(it, data.triggerType ?: "app", data.target).enqueue(IgnoreResult())
            }
            // The callback gets true whatever the API call returns, because that result is
            // ignored.
            successCallback(true)
        }
    }
}
