/*
 * Stream address and user identity details of a pusher.
 */
package com.zenlarel.common.service_providers.model

data class Pusher(
    val accelerateURL: String,
    val userAvatar: String,
    val userID: String,
    val userName: String,
)
