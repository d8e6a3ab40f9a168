/*
 * Pairs a track id with the artist's UserProfile, as a Serializable data class.
 */
package com.zenlarel.common.model

import java.io.Serializable

import com.zenlarel.common.service_providers.model.UserProfile

data class AudioTrack(
    val id: String,
    val artist: UserProfile,
) : Serializable
