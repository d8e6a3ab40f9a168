package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile

/**
 * Unlike Advice and Bgm, this class does not implement Serializable.
 */
data class AudioTrack(
    val id: String,
    val artist: UserProfile,
)
