/*
 * Pairs an optional image path, null by default, with a required SceneType.
 */
package com.zenlarel.common.service_providers.model

data class ImageData(
    val imagePath: String? = null,
    val scene: SceneType
)
