/*
 * Serializable chorus state; Gson configured to require @Expose writes only audio_url and
 * video_url.
 */
package com.zenlarel.common.model

import com.google.gson.annotations.Expose

import java.io.Serializable

data class CreateChorus(
    var id: String,
    val isCreate: Boolean,
    @Expose
    var audio_url: String,
    @Expose
    var video_url: String? = null
):Serializable
