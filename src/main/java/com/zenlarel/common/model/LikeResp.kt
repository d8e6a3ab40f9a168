/*
 * Wraps the likes count as a single integer field.
 */
package com.zenlarel.common.model

data class LikeResp(
    val likes_count: Int,
)
