/*
 * Holds one app release's name, description, download URL, platform, publish time and version, all
 * non-null strings.
 */
package com.zenlarel.ainur.model

data class LatestAppResp(
    val app_name: String,
    val description: String,
    val download_url: String,
    val platform: String,
    val published_at: String,
    val version: String
)
