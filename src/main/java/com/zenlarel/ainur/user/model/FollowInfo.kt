/*
 * Holds one follow tab: its id, label, count and list query path.
 */
package com.zenlarel.ainur.user.model

data class FollowInfo(
    val id: Int,
    val name: String,
    val count: Int,
    val query: String
)
