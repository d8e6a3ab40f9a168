package com.zenlarel.ainur.creator.model

/**
 * 封面模板
 */
data class DailyCardCover(
    val id: String,
    val cover_image: String//封面图片
)
