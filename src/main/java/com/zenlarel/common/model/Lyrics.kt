/*
 * Serializable pair of a lyrics content string and its fmt string.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Lyrics(
    val fmt: String,
    val content: String
) : Serializable
