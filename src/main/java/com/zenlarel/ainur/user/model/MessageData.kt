/*
 * Carries one message's fields as received. Its helpers expose the relative creation time, cover
 * image and icon, each returning null when its backing field is null.
 */
package com.zenlarel.ainur.user.model

import d.i.b.util.DateFormatUtils

data class MessageData(
    val body: String,
    val created_at: String?,
    val extra: Extra,
    val icon_item_uri: String,
    val icon_url: String?,
    val id: String,
    val image_url: String?,
    val inapp_msg_uri: String,
    val notification_uri: String,
    val title: String,
    val title_item_uri: String,
    val type: String,
) {
    fun showCreateTime(): String? {
        // A null created_at skips formatting and yields null; otherwise the result is whatever
        // formatRelativeTime returns.
        return created_at?.let { DateFormatUtils.formatRelativeTime(created_at) ?: null }
    }

    fun getCover(): String? {
        return image_url ?: null
    }

    fun getIcon(): String? {
        return icon_url ?: null
    }
}
