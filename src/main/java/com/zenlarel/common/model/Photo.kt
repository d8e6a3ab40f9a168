/*
 * Photo pairs image metadata and an optional size with a URL, and builds a display URL together
 * with its dimensions.
 */
package com.zenlarel.common.model

import java.io.Serializable

import tech.obnevik.library.log.RLog

data class Photo(
    val metadata: Metadata,
    val size: Size?,
    val url: String,
    val description: String
): Serializable {

    fun getPhotoCompress(): Pair<String, Size> {
        // Appends fixed image-processing query parameters; the stored url itself stays unchanged.
        val realUrl = "$url?imageView2/2/w/1024/h/1024/q/75/format/webp"
        RLog.d("realUrl=$realUrl")
        return Pair(
            realUrl,
            Size(
                size?.height ?: 0,
                size?.width ?: 0
            )
        )
    }
}
