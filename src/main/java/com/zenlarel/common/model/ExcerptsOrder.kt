/*
 * Two excerpt orderings; ExcerptsTopic compares their names against its type field.
 */
package com.zenlarel.common.model

 enum class ExcerptsOrder(val  value: String) {
     selected("KTV金曲"),
     popular("热门榜单")
}
