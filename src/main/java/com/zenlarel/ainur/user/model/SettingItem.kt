/*
 * Describes one settings row: a key, an optional value shown as text or an image, and display
 * flags.
 */
package com.zenlarel.ainur.user.model

import androidx.annotation.DrawableRes

data class SettingItem(
    val key: String,
    val value: String? = null,
    val type: Type = Type.Text,
    val isCircle: Boolean = false,
    val needMargin: Boolean = false,
    val showDot: Boolean = false,
    @DrawableRes val resId: Int = -1
) {
    enum class Type {
        Text, Image
    }
}
