/*
 * Serializable value type whose fields are all nullable; the first four must be passed, and the
 * last four default to null when omitted.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile
import java.io.Serializable

data class PushExtras(
    val notification_uri: String?,
    val inapp_msg_uri: String?,
    val content: String?,
    val created_at: String?,
    val id: String? = null,
    val thumbnail_url: String? = null,
    val push_event: String? = null,
    val user_info: UserProfile? = null
) : Serializable
