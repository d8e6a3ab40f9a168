/*
 * Serializable short-video record whose only nullable field, video_url, decides whether it can
 * play.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class ShortVideoContent (
    val cover_info: CoverInfo,
    val cover_url: String,
    val description: String,
    val id: String,
    val video_url: String?
) : Serializable {
    /**
     * Returns false for both a null and an empty video_url.
     */
    fun canPlay(): Boolean {
        return !video_url.isNullOrEmpty()
    }
}
