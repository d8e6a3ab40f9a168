/*
 * Describes an audio item by id, name, URL, Float duration and Int status, as a Serializable data
 * class.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Bgm(
    val audio_duration: Float,
    val audio_url: String,
    val id: String,
    val name: String,
    val status: Int
) : Serializable
