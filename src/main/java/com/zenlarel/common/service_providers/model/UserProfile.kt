/*
 * Holds a user's profile as a serializable record whose snake_case fields default to null, false
 * or empty, so any field can be omitted. Helper members derive display values: avatar and cover
 * fall back to defaults, and long nicknames are shortened. Group and experiment checks scan lists,
 * and isSelf compares with the logged-in user's id on each call.
 */
package com.zenlarel.common.service_providers.model

import d.i.b.l.login.LoginService
import java.io.Serializable

data class UserProfile(
    val avatar_url: String? = null,
    val cover_url: String? = null,
    val created_at: String? = null,
    val bio: String? = null,
    val can_share: Boolean? = false,
    val gender: String? = null,
    val has_mobile: Boolean? = false,
    val has_name: Boolean? = false,
    val id: String = "",
    val is_teacher: Boolean? = false,
    val language: String? = null,
    val location: Location? = null,
    val nick_name: String? = null,
    val stats: Stats? = null,
    val verified_info: String? = null,
    var followed_by_me: Boolean? = false,
    val following_me: Boolean? = false,
    val joined_wx_group_categories: List<String>? = null,
    val ab_test: List<ABTest>? = null,
    val avatars: Avatars? = null,
    val avatar_widget_id: String? = null,
    val avatar_widget_url: String? = null, // 头像框URL
    var is_lead_chorus: Boolean = false
) : Serializable {
    fun hasAvatarWidget() = !avatar_widget_url.isNullOrEmpty()

    fun hasJoinedGroup(groupName: String?) = joined_wx_group_categories?.contains(groupName) == true

    /**
     * True only when at least one ABTest entry's includeTest(type) is true; a null or empty list
     * yields false.
     */
    fun includeExperiment(type: Feature.Type): Boolean {
        return ab_test != null
                && ab_test.isNotEmpty()
                && ab_test
            .filter {
                it.includeTest(type)
            }
            .isNotEmpty()
    }

    /**
     * If no login service or auth model exists, null never equals the non-null id, so this returns
     * false.
     */
    fun isSelf(): Boolean = LoginService.service?.getAuthModel()?.user_id == id

    /**
     * Prefers the small avatar from avatars, then avatar_url, then an empty string.
     */
    val avatar: String
        get() = avatars?.small ?: (avatar_url ?: "")

    val normalAvatar: String
        get() = avatars?.normal ?: ""

    //封面图地址
    val coverUrl: String
        get() {
            return if (cover_url.isNullOrEmpty())
                "https://static.zenlarel.com/media/images/background/bg01_750.png"
            else {
                cover_url
            }
        }

    fun getSubName(): String {
        if (nick_name == null) {
            return ""
        } else {
            // A 12-character name becomes its first 10 characters plus "...", 13 characters in
            // all.
            return if (nick_name.length > 10) {
                nick_name.substring(0, 10) + "..."
            } else {
                nick_name
            }
        }
    }

}
