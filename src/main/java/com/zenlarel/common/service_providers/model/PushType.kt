/*
 * Two kinds of push delivery: message or notification.
 */
package com.zenlarel.common.service_providers.model

enum class PushType {
    MESSAGE,
    NOTIFICATION,
}
