package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile

/**
 * audio_url is the only var, so it alone can be reassigned after construction.
 */
data class ChorusTrack(
    val id: String,
    var audio_url: String,
    val cover_url: String?,
    val video_url: String?,
    val lyrics: Lyrics?,
    val artist: UserProfile?,
    val artists_count: Int
)
