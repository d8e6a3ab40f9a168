/*
 * Groups five non-null strings: roomId, userSig and the user's id, name and avatar.
 */
package com.zenlarel.common.service_providers.model

data class LiveLoginParams(
    val roomId: String,
    val userSig: String,
    val userId: String,
    val userName: String,
    val userAvatar: String
)
