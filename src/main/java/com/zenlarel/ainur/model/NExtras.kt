/*
 * Carries two optional strings, push_event and notification_uri, and either one may be null.
 */
package com.zenlarel.ainur.model

data class NExtras (
    val push_event: String?,
    val notification_uri: String?
)
