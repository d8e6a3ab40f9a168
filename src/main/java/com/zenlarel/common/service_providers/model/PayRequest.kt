/*
 * Holds the signed fields of a payment request as plain strings.
 */
package com.zenlarel.common.service_providers.model

data class PayRequest(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String,
)
