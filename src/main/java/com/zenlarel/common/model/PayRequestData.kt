/*
 * Serializable payment request record joining buyer, SKU and payment details, with helpers testing
 * which pay channel it used.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.PayRequest
import com.zenlarel.common.service_providers.model.UserProfile

import java.io.Serializable

data class PayRequestData(
    val id: String,
    val buyer: UserProfile,
    val created_at: String,
    val pay_channel: String,
    val payment_info: PayRequest,
    val sku: SkuData,
    val status: String
) : Serializable {
    /**
     * Exact, case-sensitive match of pay_channel against the enum constant's name.
     */
    fun isFree() = pay_channel == PayChannel.wallet.name

    fun isWechatPay() = pay_channel == PayChannel.wx_mobile.name
}
