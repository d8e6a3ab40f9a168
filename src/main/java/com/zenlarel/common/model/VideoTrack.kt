/*
 * Serializable video entry with an id, nullable video and cover URLs, and an optional artist.
 */
package com.zenlarel.common.model

import java.io.Serializable

import com.zenlarel.common.service_providers.model.UserProfile

data class VideoTrack(
    val id: String,
    val video_url: String?,
    val cover_url: String?,
    val artist: UserProfile?
) : Serializable
