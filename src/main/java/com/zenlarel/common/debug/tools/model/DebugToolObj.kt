/*
 * Holds the debug actions and info rows that DebugToolDialog finds by reflection. Methods marked
 * @Debug run when tapped. Unannotated methods that return a String are called once while the list
 * is built, and their text is shown. restartApp is hidden with @DebugHide and shared by the
 * environment switch and the reset: it logs out, relaunches the launch intent and then kills the
 * current process.
 */
package com.zenlarel.common.debug.tools.model

import android.content.Intent
import android.os.Process
import app.navigation.RouteNavigator
import d.i.b.l.config.ConfigServiceLocator
import d.i.b.l.login.LoginService
import com.zenlarel.common.debug.tools.Debug
import com.zenlarel.common.debug.tools.DebugHide
import com.zenlarel.common.service_providers.model.AuthModel
import tech.obnevik.library.util.AppGlobals
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.SystemUtil

class DebugToolObj {

    @Suppress("SameParameterValue")
    companion object {
        /**
         * Keys read through SPUtil in tokenUser.
         */
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_TOKEN_TYPE = "token_type"
    }

    @DebugHide
    private fun restartApp() {
        LoginService.service?.logout()
        AppGlobals.get()?.applicationContext?.apply {
            val packageManager = this.packageManager
            val intent = packageManager.getLaunchIntentForPackage(this.packageName)
            // With no launch intent nothing is relaunched and the process stays alive, although
            // logout has already run.
            if (null != intent) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
                // The process is killed only after startActivity, so the new task starts in a
                // fresh process.
                Process.killProcess(Process.myPid())
            }
        }
    }

    fun buildEnvironment1(): String {
        // If the config service or the app config is null, the template prints "null".
        return "当前环境: ${ConfigServiceLocator.configService?.getAppConfig()?.modeName()}"
    }

    @Debug(name = "切换环境", desc = "切换环境后需要重新登录")
    @Suppress("FunctionName")
    fun debugBuildEnvironment2() {
        // The config is refreshed first; restartApp then logs out and relaunches.
        ConfigServiceLocator.configService?.refreshConfig()
        restartApp()
    }

    fun buildVersion(): String {
        return "App版本: ${SystemUtil.getVersionName()}"
    }

    fun buildTime(): String {
        return "打包时间: 11-23 周二 15:46:26"
    }

    @Debug(name = "重置App", desc = "清除App所有数据")
    fun dugResetApp() {
        // Stored data is cleared before the restart, so the relaunched process starts without it.
        SPUtil.clearData()
        restartApp()
    }

    /**
     * 调试H5
     */
    @Debug(name = "调试H5", desc = "H5快捷入口")
    fun dugH5(){
        //goto h5
        RouteNavigator.openWeb(AppGlobals.get()?.baseContext)
    }

    @Debug(name = "模拟登录", desc = "仅供测试使用")
    fun debugUserLogin() {
        val loginService = LoginService
        // Sets a fixed auth model, then fetches the profile with an empty callback.
        loginService.service?.setAuthModel(AuthModel("uid:15", "Bearer", "15", false))
        loginService.service?.getUserProfile {
        }
    }

    @Debug(name = "节拍器", desc = "测试录音对齐功能")
    fun debugRecording() {
        RouteNavigator.navigateToInitiateChorus(
            AppGlobals.get(),
            maxDuration = null,
            songId = "10000"
        );
    }

    fun tokenUser(): String {
        val accessToken = SPUtil.getString(KEY_ACCESS_TOKEN)
        // A missing type or token becomes empty through orEmpty, so the second line may hold only
        // a space.
        val token =
            "登录Token" + "\n" + SPUtil.getString(KEY_TOKEN_TYPE).orEmpty() + " " + accessToken.orEmpty()
        return token
    }

    fun userInfo(): String {
        // If the service or the cached profile is null, the id shows as "null".
        val userId =
            "用户信息" + "\n" + LoginService.service?.getCachedUserProfile()?.id
        return userId
    }

}
