/*
 * Holds a room's status code and message, mixed play URL, creator and pushers.
 */
package com.zenlarel.common.service_providers.model

data class RoomPusherInfo(
    val code: Int,
    val message: String,
    val mixedPlayURL: String,
    val pushers: List<Pusher>,
    val roomCreator: String,
    val roomID: String,
    val roomInfo: String
)
