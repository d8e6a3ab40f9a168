/*
 * All text fields are nullable; thumb defaults to null and scene to SceneType.WXSceneSession.
 */
package com.zenlarel.common.service_providers.model

import android.graphics.Bitmap

data class LinkData(
    val thumb: Bitmap? = null,
    val url: String?,
    val title: String?,
    val description: String?,
    val scene: SceneType = SceneType.WXSceneSession
)
