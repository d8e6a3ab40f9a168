/*
 * Holds one WeChat share card's content and target scene as an immutable value with structural
 * equality.
 */
package com.zenlarel.common.service_providers.model

import android.graphics.Bitmap

/**
 * title and description have no defaults, so callers must pass them, even as null.
 */
data class WechatShareData(
    //缩略图
    val thumb: Bitmap? = null,
    //要分享的 URL
    val url: String,
    //分享的卡片标题
    val title: String?,
    //分享的描述
    val description: String?,
    //分享的场景，默认分享给好友
    val scene: SceneType = SceneType.WXSceneSession
)
