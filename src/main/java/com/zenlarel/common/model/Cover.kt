package com.zenlarel.common.model

import java.io.Serializable

/**
 * 封面
 */
data class Cover(
    val content: String = "",
    val id: String = "",
    val status: Int = 0,
    val title: String = "",
    val image_url: String = "",
    val name: String = ""
) : Serializable
