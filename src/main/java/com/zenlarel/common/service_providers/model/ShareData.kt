/*
 * Carries serializable share content and a mutable target, which shareTargetDesc turns into a
 * display label.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class ShareData(
    val id: String?,
    val imageUrl: String,
    val shareUrl: String,
    val title: String,
    val description: String = "全民大合唱，唱出更多感动欢乐",
    var target: String = TARGET_WX_CONTACT,
    var triggerType: String? = null, // 用于存储触发方式
    val fromPublish: Boolean? = null
) : Serializable {
    companion object {
        const val TARGET_WX_CONTACT = "wx_contact" // 微信朋友
        const val TARGET_WX_MOMENTS = "wx_moments" // 微信朋友圈
    }
    fun shareTargetDesc(): String {
        // Only the two known targets get a fixed label; any other target string is returned
        // unchanged.
        return when (target) {
            TARGET_WX_CONTACT -> "微信会话"
            TARGET_WX_MOMENTS -> "微信朋友圈"
            else -> target
        }
    }
}
