/*
 * Serializable purchasable item whose price, amount and unit are integers.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class SkuData(
    val currency: String,
    val id: String,
    val image: String,
    val name: String,
    val price: Int,
    val amount: Int,
    val unit: Int
) : Serializable {
    /**
     * For an amount of 5 this gives "+5".
     */
    fun showAmount() = "+$amount"
}
