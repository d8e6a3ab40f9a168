/*
 * Wraps one page of list results with its total count; the next and previous links serve as
 * queries for neighbouring pages.
 */
package com.zenlarel.common.model

import java.util.ArrayList

data class ListDataResp<T>(
    var loadMore: Boolean = false,
    val data: ArrayList<T>? = null,
    val total_count: Int = 0,
    val links: Links? = null
) {
    fun beforeQuery(): String? {
        return links?.prev
    }

    fun nextQuery(): String? {
        return links?.next
    }

    /**
     * True only when loadMore is set and data is null; an empty list still gives false.
     */
    fun noMoreData(): Boolean {
        return loadMore && data == null
    }
}
