/*
 * Serializable theme record with a selection flag, status, name and demo_url.
 */
package com.zenlarel.common.model

import java.io.Serializable

data class ThemeModel(var isSelected: Boolean=false,
    val id: String,
    val status: Int,
    val name: String,
    val theme: String?,
    val demo_url: String
):Serializable
