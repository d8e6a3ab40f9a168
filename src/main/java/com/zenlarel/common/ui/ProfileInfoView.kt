/*
 * Shows a user's profile row through data binding and handles taps on the follow control and on
 * the whole row. Either bindData overload sets the binding variables and installs both listeners;
 * the WorkData overload also keeps the work. A follow tap reads the profile back from the binding
 * and asks FollowService to change it. The callback then rebinds the view and posts the new state
 * as sticky data on the "DETAIL_VIDEO_FOLLOW_USER" bus channel.
 */
package com.zenlarel.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.common.model.WorkData
import com.zenlarel.common.service_providers.model.TrackData
import com.zenlarel.common.service_providers.model.UserProfile
import app.navigation.RouteNavigator
import d.i.b.l.follow.FollowService
import d.i.b.l.track.TrackServiceLocator
import tech.obnevik.common.databinding.ViewUserProfileBinding
import tech.obnevik.library.event.RDataBus

class ProfileInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mViewBinding: ViewUserProfileBinding =
        ViewUserProfileBinding.inflate(LayoutInflater.from(context), this, true)

    var workData: WorkData? = null

    fun bindData(userInfo: UserProfile, darkContent: Boolean = false, showBio: Boolean = true) {
        mViewBinding.userInfo = userInfo
        mViewBinding.darkContent = darkContent
        mViewBinding.showBio = showBio
        // Listeners are replaced on every bindData call, so the row-tap closure uses the latest
        // userInfo.
        mViewBinding.ifFollow.setOnClickListener {
            followUser()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding.root.setOnClickListener {
            RouteNavigator.navigateToUserProfile(context, userInfo.id)
            TrackServiceLocator.trackService?.track("visitUserProfile", TrackData(userId = userInfo.id))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 触发关注或者取消关注请求
     */
    private fun followUser() {
        // Taken from the binding, so it reflects the last bindData or updateFollowStatus.
        val userInfo = mViewBinding.userInfo

        userInfo?.followed_by_me == true
        if (userInfo == null) {
            return
        }

        // The current followed_by_me is passed, with null treated as false; a null id is passed as
        // an empty string.
        FollowService.followService?.setFollowed(userInfo.id ?: "", userInfo.followed_by_me ?: false) {
            updateFollowStatus(it)
            // 通知视频详情页关注状态变化
            RDataBus.with<Boolean>("DETAIL_VIDEO_FOLLOW_USER").postStickyData(it)
        }
    }

    fun updateFollowStatus(follow:Boolean)
    {
        // This sets the flag on the bound UserProfile object itself, so other holders of that
        // object see the change.
        mViewBinding.userInfo?.followed_by_me = follow
        mViewBinding.userInfo = mViewBinding.userInfo //采用赋值的方式触发 rebind
    }

    fun bindData(workData: WorkData, darkContent: Boolean = false, showBio: Boolean = true) {
        this.workData = workData
        bindData(workData.user_info, darkContent, showBio)
    }

}
