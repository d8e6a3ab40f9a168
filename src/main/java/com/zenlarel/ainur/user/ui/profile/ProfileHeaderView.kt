/*
 * Shows a user's profile header by inflating a data-bound layout into this frame, and `bind`
 * connects it to one profile. `bind` puts the profile and its follow state into the binding, then
 * sets click handlers that send the user to routes through `RouteNavigator`. The follower and
 * following counts open the follow list, edit opens settings with the profile serialized, and the
 * avatar opens an image preview. The follow button sends the current state to `FollowService` and
 * writes the state it reports back. `bind` must run before any tap, since `openFollowList` reads
 * the user id back from the binding.
 */
package com.zenlarel.ainur.user.ui.profile

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.navigation.RouteNavigator
import d.i.b.l.follow.FollowService
import com.zenlarel.ainur.user.databinding.HeaderProfileBinding
import com.zenlarel.common.service_providers.model.Stats
import com.zenlarel.common.service_providers.model.UserProfile

class ProfileHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true makes the header layout a child of this view.
     */
    val binding =
        HeaderProfileBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind(isSelf: Boolean, profile: UserProfile) {
        binding.userProfile = profile
        binding.followed = profile.followed_by_me
        binding.tvFollowerCount.setOnClickListener {
            // Follower count passes 0 and following count passes 1 as the default selected index
            // of the follow list.
            openFollowList(0, profile.stats)
        }
        binding.tvFollowingCount.setOnClickListener {
            openFollowList(1, profile.stats)
        }
        binding.tvEditProfile.setOnClickListener {
            openSettings(profile)
        }
        binding.tvFollow.setOnClickListener {
            // With no follow service registered, the tap does nothing.
            val followService = FollowService.followService ?: return@setOnClickListener
            // A missing id is sent as "" and a missing state as false; the callback's new state
            // goes into both the profile and the binding, so the next tap sends the updated value.
            followService.setFollowed(
                profile.id ?: "",
                profile.followed_by_me ?: false
            ) {
                profile.followed_by_me = it
                binding.followed = it
            }
        }
        binding.imageView.root.setOnClickListener {
            RouteNavigator.openImagePreview(context, arrayListOf(profile.normalAvatar), 0)
        }
    }

    fun openSettings(profile: UserProfile) {
        val bundle = Bundle()
        bundle.putSerializable("profile", profile)
        RouteNavigator.navigateTo(context, "/settings/main", bundle)
    }

    fun openFollowList(defaultSelectedIndex: Int, stats: Stats?) {
        val bundle = Bundle()
        bundle.putInt("defaultSelectedIndex", defaultSelectedIndex)
        bundle.putInt("followerCount", stats?.follower_count ?: 0)
        bundle.putInt("followingCount", stats?.following_count ?: 0)
        // Read from the binding, not from a parameter, so it stays null unless `bind` ran first.
        bundle.putString("userId", binding.userProfile?.id)
        RouteNavigator.navigateTo(context, "/user/follow", bundle)
    }

}
