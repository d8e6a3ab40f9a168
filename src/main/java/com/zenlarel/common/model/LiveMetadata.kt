/*
 * Serializable holder for a stream's bitrate, duration, size and rotate values.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class LiveMetadata(
    val bitrate: Int,
    val duration: Double,
    val height: Int,
    val rotate: Int,
    val width: Int
) : Serializable
