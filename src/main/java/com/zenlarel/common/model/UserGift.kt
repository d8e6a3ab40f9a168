/*
 * Gift record of a buyer, SKU and total price, able to format its creation time.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile

import d.i.b.util.DateFormatUtils
import java.util.Date

data class UserGift(
    val id: String,
    val buyer: UserProfile,
    val sku: SkuData,
    val total_price: Int,
    val total_price_desc: String,
    val created_at: String
) {
    /**
     * When parseIso8601 returns null, the current time is formatted instead.
     */
    fun getSendTime(): String = DateFormatUtils.formatDate(DateFormatUtils.parseIso8601(created_at) ?: Date(), "yyyy-MM-dd HH:mm")
}
