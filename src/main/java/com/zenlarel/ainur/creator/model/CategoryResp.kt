/*
 * Holds a category's name and value, with isAll defaulting to false.
 */
package com.zenlarel.ainur.creator.model

data class CategoryResp(
        val name: String,
        val value: String,
        val isAll: Boolean = false
)
