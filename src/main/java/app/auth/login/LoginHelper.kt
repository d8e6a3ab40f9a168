/*
 * Runs the client-side steps after a successful login. It stores the AuthModel, passes on interest
 * keys saved in preferences, then requests the user profile. Once the profile arrives, it
 * registers the user with tracking and crash reporting, posts a sticky login-success flag and
 * closes the given activity. Everything after the profile request runs inside that callback, so
 * none of it happens when the profile comes back null.
 */
package app.auth.login

import android.app.Activity
import app.common.helpers.isTestPackage
import app.core.common.helpers.showToastWithDefaults
import d.i.b.l.crash.CrashServiceLocator
import d.i.b.l.login.LoginService
import d.i.b.l.track.TrackServiceLocator
import com.zenlarel.common.service_providers.model.AuthModel
import com.zenlarel.common.service_providers.model.TrackData
import tech.obnevik.library.event.RDataBus
import tech.obnevik.library.util.SPUtil

/**
 * 登录成功后的公共处理
 */
object LoginHelper {
    /**
     * 客户端本地的登录处理
     * @param authModel 服务器返回的token，用于后续的身份验证
     * @param trackSource 数据采集的渠道
     * @param activity 可以为空
     * @param doTrack 默认为true
     */
    fun login(
        authModel: AuthModel?,
        trackSource: String? = null,
        activity: Activity? = null,
        doTrack: Boolean = true
    ) {
        //设置本地保存
        LoginService.service?.setAuthModel(authModel)

        //设置用户的选择
        val selectInterestKeys = SPUtil.getStringSet("selectInterestKeys")
        // Interest keys picked before login are forwarded only when the stored set is non-empty; a
        // missing or empty set leaves the service's keys untouched.
        if (!selectInterestKeys.isNullOrEmpty()) {
            LoginService.service?.setInterestKeys(ArrayList(selectInterestKeys))
        }
        LoginService.service?.getUserProfile {
            if (it == null) {
                showToastWithDefaults("获取用户信息失败！")
            } else {
                //测试包的账号加前缀区分
                val loginUserId = if (isTestPackage()) {
                    "ch${it.id}"
                } else it.id
                //登录第三方数据采集
                TrackServiceLocator.trackService?.login(loginUserId)
                //采集登录成功事件
                if (doTrack) {
                    val trackData = TrackData(trackSource = trackSource)
                    TrackServiceLocator.trackService?.track("login", trackData)
                }
                //设置崩溃上报的用户
                CrashServiceLocator.crashService?.setUserId(it.id)
                //弹出登录引导
                RDataBus.with<Boolean>("LOGIN_SUCCESS_DIALOG").postStickyData(true)
                // The activity is finished only when the profile loads; on failure the user gets a
                // toast and the screen stays open.
                activity?.finish()
            }
        }
    }
}
