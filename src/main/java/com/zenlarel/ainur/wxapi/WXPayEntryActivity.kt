/*
 * Handles WeChat Pay callbacks by passing the activity's intent to the IWXAPI instance in onCreate
 * and in onNewIntent. A pay response with ERR_OK posts true as sticky data under
 * "PAY_RESULT_WECHAT". Failed or cancelled payments post nothing. Both onReq and onResp finish the
 * activity.
 */
package com.zenlarel.ainur.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import d.i.b.l.wechat.WechatServiceLocator

import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.log.RLog

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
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

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleWxIntent()
    }

    override fun onReq(req: BaseReq?) {
        RLog.d("WXPayEntryActivity", "请求微信: $req")
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // Maps errCode to a message that is used only in the log line below. A null response or
        // any code not listed falls to the else text.
        var result = when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> ""
            -2 -> "操作取消"
            -4 -> "请求被拒绝"
            else -> "-4"
        }
        RLog.d("WXPayEntryActivity", "onResp: $result")
        when (resp?.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {
                handlePayResp(resp as? PayResp)
            }
        }
        finish()
    }


    fun handlePayResp(req: PayResp?) {
        req ?: return
        if (req.errCode == BaseResp.ErrCode.ERR_OK) {
            RLog.d("WXPayEntryActivity", "handlePay resp:$req")
            // Only success is signalled, so listeners receive no value at all for a failed
            // payment.
            RDataBus.with<Boolean>("PAY_RESULT_WECHAT").postStickyData(true)
        }
    }

}
