/*
 * Wraps the WeChat open SDK behind the WechatService provider. It creates and registers an IWXAPI
 * handle, then uses that handle for authorization requests, web-link shares and mini-program
 * shares. The app id is read once at construction, so init must run before any sending call. Until
 * then api is null, and every sender stops at its installed check with a toast and no request.
 * Both share paths build a WXMediaMessage, encode the thumbnail through compressThumb, tag it with
 * a timestamped transaction string and pass it to sendReq.
 */
package com.zenlarel.ainur.service_impl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarel.ainur.R
import com.zenlarel.common.service_providers.model.LinkData
import com.zenlarel.common.service_providers.model.MiniProgramData
import app.common.helpers.isTestEnv
import app.core.common.helpers.showToastWithDefaults
import d.i.b.l.config.ConfigServiceLocator
import d.i.b.l.wechat.WechatService
import java.io.ByteArrayOutputStream
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.ResUtil

@Route(path = "/wechat/service")
class WeChatServiceImpl : WechatService, IProvider {
    private var api: IWXAPI? = null
    /**
     * May be null when the config service or its app config is missing; it is passed unchanged to
     * createWXAPI and registerApp.
     */
    private var appId: String?
    private var context : Context? = null

    init {
        appId = ConfigServiceLocator.configService?.getAppConfig()?.weChatAppId
    }

    /**
     * Keeps the context, creates the handle and registers the app id. The receiver repeats
     * registration each time the WeChat refresh action is broadcast, with no further init call
     * needed.
     */
    override fun init(context: Context?) {
        this.context = context
        api = WXAPIFactory.createWXAPI(context, appId, true)
        api?.registerApp(appId)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api?.registerApp(appId)
            }
        }
        context?.registerReceiver(receiver, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * Sends an authorization request with the user-info scope; nothing is returned and sendReq's
     * result is ignored.
     */
    override fun registerApi() {
        if (!checkWeChatInstalled()) return
        api?.apply {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "none"
            sendReq(req)
        }
    }

    override fun shareLink(data: LinkData) {
        if (!checkWeChatInstalled()) return
        // Without a caller thumbnail, the launcher icon is scaled to 60x60 instead.
        val bitmap = data.thumb ?: ResUtil.getDrawable(R.mipmap.app_launcher)?.toBitmap(60, 60)!!
        val webpage = WXWebpageObject()
        // The timestamp parameter is appended after any existing query parameters, so two shares
        // of the same link carry different URLs.
        val builder = Uri.parse(data.url).buildUpon()
        builder.appendQueryParameter("timestamp", System.currentTimeMillis().toString())
        webpage.webpageUrl = builder.toString()
        val msg = WXMediaMessage(webpage)
        msg.title = data.title
        msg.description = data.description
        msg.thumbData = compressThumb(bitmap, false)
        msg.messageExt = "share_link"
        SendMessageToWX.Req().apply {
            transaction = buildTransaction("webpage")
            message = msg
            // The scene comes from the caller here, while launchMiniProgram always uses the chat
            // session scene.
            scene = data.scene.value
            api?.sendReq(this)
        }
    }

    override fun launchMiniProgram(data: MiniProgramData) {
        if (!checkWeChatInstalled()) return

        // The mini-program type is preview in the test environment and release otherwise; a share
        // ticket is requested.
        val miniProgramObj = WXMiniProgramObject().apply {
            webpageUrl = "https://share.example"
            miniprogramType = getMiniProgramType()
            userName = data.weChatMiniProgramId
            path = data.pagePath
            withShareTicket = true
        }

        // The fallback icon here is 128x128, larger than the one used for link shares.
        val thumb = data.thumbData ?: ResUtil.getDrawable(R.mipmap.app_launcher)?.toBitmap(128, 128)!!
        val msg = WXMediaMessage(miniProgramObj).apply {
            title = data.title
            description = data.desc
            thumbData = compressThumb(thumb, false)
            messageExt = "share_miniProgram_${data.title}"
        }

        SendMessageToWX.Req().apply {
            transaction = buildTransaction("miniProgram")
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession
            api?.sendReq(this)
        }
    }
    
    /**
     * Returns true only when api exists and reports WeChat installed. A null api and a false
     * answer both show the toast and return false.
     */
    private fun checkWeChatInstalled(): Boolean {
        return api?.isWXAppInstalled.also {
            if (it != true) showToastWithDefaults("您还未安装微信客户端")
        } == true
    }

    private fun getMiniProgramType(): Int =
        if (isTestEnv()) WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW else WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE

    // Lowers the JPEG quality step by step until the thumbnail fits into 40000 bytes
    private fun compressThumb(thumbBmp: Bitmap, recycle: Boolean): ByteArray {
        val bos = ByteArrayOutputStream()
        // Starts at quality 95 and drops by 1 per pass, stopping at 0, re-encoding the whole bitmap each time.
        // Each loop pass is one full JPEG encode.
        var options = 95
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, options, bos)
        // Worked example: if the quality-95 encode is 52000 bytes, the bitmap is re-encoded at 94,
        // 93 and so on until it is at most 40000 bytes. If even quality 0 is larger, those bytes
        // are returned anyway.
        while (bos.size() > 40000 && options > 0) {
            options -= 1
            bos.reset()
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, options, bos)
        }
        // Both callers pass false, so the caller's bitmap is never recycled here.
        if (recycle) thumbBmp.recycle()
        val bytes = bos.toByteArray()
        // Integer division means anything under 1000 bytes logs as 0kb.
        RLog.d("WeChatServiceImpl","toByteArray share size: ${bytes.size / 1000}kb")
        return bytes
    }
    
    /**
     * Yields, for example, "webpage12345" for a millisecond count of 12345; two calls within the
     * same millisecond give equal strings.
     */
    private fun buildTransaction(type: String): String {
        return type + System.currentTimeMillis()
    }

    /**
     * Returns the raw handle, which is null before init.
     */
    override fun getUserInfo(): IWXAPI? =api

}
