/*
 * Wraps a single non-null resource_url string, with no other fields.
 */
package com.zenlarel.ainur.model

data class ResourceResp(
    val resource_url: String,
)
