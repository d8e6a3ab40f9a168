/*
 * Lists the four home tab kinds, each with its Chinese display label.
 */
package com.zenlarel.ainur.creator.model

enum class HomeTabType(val value: String = "") {
    Followed("关注"),
    Discover("发现"),
    Recommend("推荐"),
    Hot("热门")
}
