package lib.app.common.service.pay

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.zenlarel.common.service_providers.model.PayRequest
import d.i.b.l.wechat.WechatServiceLocator

/**
 * 微信支付: 把服务端下单给的支付参数交给微信. 付款的结果由WXPayEntryActivity收到,
 * 成功时发出PAY_RESULT_WECHAT, 页面再向服务端确认订单.
 */
class WechatPay private constructor(private val api: IWXAPI) {

    // false when WeChat takes no request (not installed or not registered)
    fun pay(request: PayRequest): Boolean {
        val req = PayReq().apply {
            appId = request.appId
            partnerId = request.partnerId
            prepayId = request.prepayId
            packageValue = request.packageValue
            nonceStr = request.nonceStr
            timeStamp = request.timeStamp
            sign = request.sign
        }
        return api.sendReq(req)
    }

    companion object {
        // null until the WeChat service has registered its API
        fun getHandler(): WechatPay? =
            (WechatServiceLocator.wechatService?.getUserInfo() as? IWXAPI)?.let { WechatPay(it) }
    }
}
