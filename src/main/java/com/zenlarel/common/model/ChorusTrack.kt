package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile
import d.i.b.util.DateFormatUtils
import java.io.Serializable
import java.util.Date

/**
 * audio_url and artist are the vars of the JSON fields, so they can be reassigned after
 * construction.
 */
data class ChorusTrack(
    val id: String,
    var audio_url: String,
    val cover_url: String?,
    val video_url: String?,
    val lyrics: Lyrics?,
    var artist: UserProfile?,
    val artists_count: Int,
    val is_rewarded: Boolean = false,
    val created_at: String? = null
) : Serializable {
    /**
     * Set by the list that plays this track, not by the server.
     */
    var isPlaying: Boolean = false

    val isOnlyAudio: Boolean
        get() = video_url.isNullOrEmpty()

    val recordDate: String
        get() = DateFormatUtils.formatDate(DateFormatUtils.parseIso8601(created_at) ?: Date(), "yyyy-MM-dd")

    val recordTime: String
        get() = DateFormatUtils.formatDate(DateFormatUtils.parseIso8601(created_at) ?: Date(), "HH:mm")
}
