package com.zenlarel.common.model

/**
 * Unlike the other models here, this is not Serializable.
 */
data class Lyrics(
    val fmt: String,
    val content: String
)
