/*
 * Pairs a home tab's id, type and name with the fragment class it shows.
 */
package com.zenlarel.ainur.creator.model

import androidx.fragment.app.Fragment

data class HomeTabInfo(
    val id: Int,
    val type: HomeTabType,
    val name: String,
    val fragment: Class<out Fragment>,
)
