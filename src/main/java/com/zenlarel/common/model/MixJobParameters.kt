/*
 * Nullable mix job settings; toJsonStr serializes them with Gson, which omits null fields by
 * default.
 */
package com.zenlarel.common.model

import com.google.gson.Gson

data class MixJobParameters(
    var audio_url: String? = null,
    var video_url: String? = null,
    var use_aec: Boolean? = null,
    var track_id: String? = null
) {

    fun toJsonStr(): String {
        return Gson().toJson(this)
    }
}
