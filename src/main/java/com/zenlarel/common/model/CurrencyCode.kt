/*
 * Three currency kinds, each paired with a lowercase string value.
 */
package com.zenlarel.common.model

//货币类型
enum class CurrencyCode(val value: String) {
    CNY("cny"),
    COIN("coin"),
    FREE("free")
}
