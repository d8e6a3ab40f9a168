/*
 * Event kinds; name() returns each lowercase constant exactly as written.
 */
package com.zenlarel.common.model

enum class EventType{
    followed_by,
    liked_by,
    work_commented_by,
    inbox
}
