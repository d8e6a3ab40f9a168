/*
 * Serializable record of image attributes, carried by Photo as its metadata field.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Metadata(
    val format: String,
    val frame_count: Int,
    val height: Int,
    val md5: String,
    val photo_rgb: String,
    val size: Int,
    val width: Int
) : Serializable
