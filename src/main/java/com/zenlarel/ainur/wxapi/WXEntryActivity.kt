/*
 * Handles callbacks from the WeChat SDK. On creation it passes its intent to the IWXAPI instance,
 * which calls back onReq or onResp on this activity. A show-message request opens the home screen
 * with the message's ext info. Responses are routed by type to handlers for auth, mini-program
 * launch or share. A successful auth code is exchanged for an AuthModel through the login API, and
 * the result is posted on the data bus under "LOGIN_SUCCESS_WECHAT".
 */
package com.zenlarel.ainur.wxapi

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import app.auth.api.AuthApi
import app.common.helpers.launchInActivityScope
import app.core.common.helpers.showToastWithDefaults
import app.navigation.RouteNavigator
import app.network.ApiClient
import com.zenlarel.common.service_providers.model.AuthModel
import d.i.b.l.wechat.WechatServiceLocator

import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * The plain as cast needs the locator to return a non-null object. A null result throws.
     * handleIntent then invokes onReq or onResp on this activity.
     */
    fun handleWxIntent() {
        (WechatServiceLocator.wechatService?.getUserInfo() as IWXAPI).handleIntent(
            intent,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleWxIntent()
    }

    override fun onReq(req: BaseReq?) {
        RLog.d("WXEntryActivity", "微信请求类型: ${req?.type}")
        when (req?.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                if (req is ShowMessageFromWX.Req) {
                    val extInfo = req.message.messageExt
                    // A null messageExt becomes an empty string, so navigation always receives a
                    // non-null dictionary.
                    RouteNavigator.navigateToHome(this, dictionary = extInfo.orEmpty())
                    finish()
                }
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        RLog.d("WXEntryActivity", "微信回调结果: ${resp?.errCode}")
        when (resp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                handleAuthResp(resp as? SendAuth.Resp)
            }

            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {
                handleLaunchResp(resp as? WXLaunchMiniProgram.Resp)
            }

            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                handleShareResp(resp as? SendMessageToWX.Resp)
            }
        }
        // finish runs for every response, including types that no branch above matches.
        finish()
    }

    fun handleAuthResp(resp: SendAuth.Resp?) {
        resp ?: return
        // Responses whose errCode is not ERR_OK are dropped without any feedback to the user. Only
        // a successful response is used for its code.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            val code = resp.code
            RLog.d("WXEntryActivity", "code:${code}")
            // The first block makes the blocking execute() call to exchange the code. The second
            // block shows a failure toast.
            launchInActivityScope(
                {
                    val result = ApiClient.createService(AuthApi::class.java).loginWithWx(code).execute().data
                    result?.let {
                        // A response whose data is null posts nothing, so subscribers to this key
                        // receive only real AuthModel values.
                        RDataBus.with<AuthModel>("LOGIN_SUCCESS_WECHAT").postStickyData(it)
                    }
                },
                {
                    showToastWithDefaults("微信授权失败")
                }
            )
        }
    }

    fun handleLaunchResp(resp: WXLaunchMiniProgram.Resp?) {
        resp ?: return
        // Launch responses are only logged. The activity is still finished by onResp.
        RLog.d("WXEntryActivity", "handleLauncher:${resp.extMsg}")
    }

    fun handleShareResp(resp: SendMessageToWX.Resp?) {

    }
}
