/*
 * Page methods forward to RouteNavigator, some first packing arguments into a Bundle under fixed
 * string keys, so renaming a key breaks the hand-off without a compile error. showPopup picks one
 * popup per PopupType and shows it through the chosen activity's fragment manager.
 */
package lib.app.common.router

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.navigation.RouteNavigator
import com.zenlarel.common.model.ChorusData
import com.zenlarel.common.model.ChorusTrack
import com.zenlarel.common.model.ExcerptData
import com.zenlarel.common.model.PopupType
import com.zenlarel.common.service_providers.model.ShareData
import com.zenlarel.common.service_providers.model.UserProfile
import com.zenlarel.common.ui.DeleteTrackProgressDialog
import com.zenlarel.common.ui.EditChorusPopupWindow
import com.zenlarel.common.view.AllArtistsPopupWindow
import com.zenlarel.common.view.BottomActionsPopupWindow
import com.zenlarel.common.view.ProfilePopupWindow
import java.lang.ref.WeakReference

/**
 * 页面跳转和弹窗: 页面交给RouteNavigator, 弹窗显示在context所在的页面上,
 * context不是页面时显示在最后register的页面上
 */
object PopupNavigator {

    /**
     * Held weakly so a finished activity can be collected; then get() returns null and popups from
     * non-activity contexts are dropped.
     */
    private var mActivity: WeakReference<FragmentActivity>? = null

    fun register(activity: FragmentActivity) {
        mActivity = WeakReference(activity)
    }

    fun openUserProfile(context: Context?, userId: String?) {
        RouteNavigator.navigateToUserProfile(context, userId)
    }

    fun openWebPage(context: Context?, url: String?) {
        // Surrounding spaces are trimmed from the url; null stays null.
        RouteNavigator.openWeb(context, url?.trim())
    }

    fun openChorusDetail(context: Context?, chorusId: String?) {
        RouteNavigator.navigateToChorusDetail(context, chorusId)
    }

    // 发起合唱
    fun openChorus(context: Context?, maxDuration: Int?, excerptId: String?) {
        RouteNavigator.navigateToInitiateChorus(context, maxDuration, excerptId)
    }

    // 参与合唱, source是入口的名称
    fun navigateToJoinChorus(context: Context?, maxDuration: Int?, chorusId: String?, source: String = "") {
        RouteNavigator.navigateToParticipateChorus(context, maxDuration, chorusId)
    }

    // 歌曲详情
    fun openDetail(context: Context?, excerpt: ExcerptData) {
        RouteNavigator.navigateTo(context, "/home/topics/detail", Bundle().apply {
            putSerializable("mSongInfo", excerpt)
        })
    }

    // 录制完成后的预览和发布
    fun toSaveChorus(context: Context?, chorusData: ChorusData?, audioPath: String?, videoPath: String?, useAec: Boolean) {
        RouteNavigator.navigateTo(context, "/chorus/preview", Bundle().apply {
            putSerializable("mChorusData", chorusData)
            putString("mAudioPath", audioPath)
            putString("mVideoPath", videoPath)
            putBoolean("mUseAEC", useAec)
        })
    }

    fun showPopup(
        context: Context,
        type: PopupType,
        chorusId: String?,
        shareData: ShareData?,
        leadUser: UserProfile?,
        userId: String?,
        bgmUrl: String?,
        track: ChorusTrack?
    ) {
        // Example: an application context is not a FragmentActivity, so the last registered
        // activity is used; with none, nothing is shown.
        val activity = context as? FragmentActivity ?: mActivity?.get() ?: return
        val popup = when (type) {
            PopupType.PROFILE_POPUP -> ProfilePopupWindow.newInstance(chorusId, track)
            // Each `?: return` leaves showPopup without showing anything when a required argument
            // is null.
            PopupType.SHARE_POPUP, PopupType.SHARE_DIALOG -> BottomActionsPopupWindow.newInstance(shareData ?: return)
            PopupType.ALL_ARTISTS_POPUP -> AllArtistsPopupWindow.newInstance(chorusId ?: return, leadUser ?: return)
            // A null bgm url is passed as an empty string, while chorusId and userId may go
            // through as null.
            PopupType.POPUP_EDIT_CHORUS -> EditChorusPopupWindow.newInstance(chorusId, userId, bgmUrl.orEmpty())
            PopupType.POPUP_DELETE_PROGRESS -> DeleteTrackProgressDialog.newInstance()
        }
        // The type name is the fragment tag, so the shown popup can be looked up by it.
        popup.show(activity.supportFragmentManager, type.name)
    }
}
