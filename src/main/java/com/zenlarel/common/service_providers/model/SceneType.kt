/*
 * Maps share scenes to integer values and optional display labels.
 */
package com.zenlarel.common.service_providers.model

enum class SceneType(val value: Int, val valueString: String? = null) {
    WXSceneSession(0, "微信会话"),
    WXSceneTimeline(1, "微信朋友圈"),
    WXSceneFavorite(2, "微信收藏"),
    /**
     * No label, so valueString stays null.
     */
    WXSceneSpecifiedContact(3),
    JUST_SAVE_LOCAL(999)   //只保存本地
}
