/*
 * Serializable counters; only order_count is a var, and the audience and comment counts default to
 * 0.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class Stats(
	val audience_count: Int = 0,
	val comment_count: Int = 0,
	val like_count: Int,
	var order_count: Int,
	val share_count: Int
) : Serializable {
	/**
	 * Computed on each read; for example, like_count 12 gives "12".
	 */
	val likeCount: String
		get() = like_count.toString()
}
