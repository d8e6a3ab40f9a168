package com.zenlarel.common.model

//支付渠道
enum class PayChannel {
    /**
     * GiftData returns wallet or wx_mobile for gifts.
     */
    wx_miniapp,     //微信小程序支付
    wx_mobile,      //微信手机支付
    wallet,         //钱包支付
    apple_iap,      //苹果内购
    internal
}
