/*
 * Pairs advice text with the UserProfile of its author, as a Serializable data class.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile
import java.io.Serializable

data class Advice(
    val author: UserProfile,
    val content: String
) : Serializable
