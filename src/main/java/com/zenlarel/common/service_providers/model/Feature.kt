/*
 * Holds a feature's id, name and description; it is Serializable.
 */
package com.zenlarel.common.service_providers.model

import java.io.Serializable

data class Feature(
    val description: String,
    val id: Int,
    val name: String
) : Serializable {

    /**
     * Each Type carries a hyphenated string, held in a var.
     */
    enum class Type(var type: String) {
        SHOW_NEW_USER_GUIDE("show-new-user-guide"),
        ENTER_FEED_TAB("enter-feed-tab")
    }
}
