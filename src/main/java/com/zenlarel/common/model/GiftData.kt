/*
 * Gift entry whose currency string picks a pay channel and a price or owned-count label.
 */
package com.zenlarel.common.model

data class GiftData(
    val currency: String,
    val id: String,
    val image: String,
    val name: String,
    val price: Int,
    val unit: Int,
    var isSelected: Boolean = false
){

    fun getPayChannel(): PayChannel?{
        // Matches enum names such as FREE and CNY, not the lowercase values; any other currency
        // yields null.
        return if(currency == CurrencyCode.FREE.name){
            PayChannel.wallet
        }else if(currency == CurrencyCode.CNY.name){
            PayChannel.wx_mobile
        }else{
            null
        }
    }

    fun showPrice(balance: Int): String? {
        val unit = if (balance > 99) {
            "99+"
        } else {
            balance
        }
        // this.unit is needed because the local unit shadows the field; e.g. price 600 with unit
        // 100 gives 6.0元.
        val price = price.toFloat() / this.unit
        return if (currency == CurrencyCode.CNY.name){
            "${price}元"
        }else if(currency == CurrencyCode.FREE.name){
            "拥有${unit}"
        }else{
            null
        }
    }


}
