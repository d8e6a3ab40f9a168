/*
 * Serializable poem record; author, reciters and referral fields may be null.
 */
package com.zenlarel.common.model

import com.zenlarel.common.service_providers.model.UserProfile

import java.io.Serializable
import java.util.ArrayList

data class Poem(
    val content: String,
    val id: String,
    val status: Int,
    val title: String,
    val author: String?,
    val reciters: ArrayList<UserProfile>?,
    val reciters_desc: String?,
    val referrers_count:String?,
) : Serializable {
    /**
     * Puts the title on its own line above the content, e.g. title "A" and content "B" give
     * "A\nB".
     */
    fun getAllContent(): String = "$title\n$content"
}
