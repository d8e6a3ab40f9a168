/*
 * Lists the message kinds, each paired with a lowercase string value.
 */
package com.zenlarel.ainur.user.model

enum class MessageType(val value : String) {
    LIKE("like"),
    JOIN("join"),
    FOLLOW("follow"),
    START("start")
}
