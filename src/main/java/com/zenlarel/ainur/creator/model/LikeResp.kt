/*
 * Holds a single likes count as an immutable value.
 */
package com.zenlarel.ainur.creator.model

data class LikeResp(val likes_count: Int)
