/*
 * Wraps a nullable list of CategoryResp, so the whole list may be absent.
 */
package com.zenlarel.ainur.model

import com.zenlarel.ainur.creator.model.CategoryResp

data class CategoriesResp(
    val data: List<CategoryResp>?,
)
