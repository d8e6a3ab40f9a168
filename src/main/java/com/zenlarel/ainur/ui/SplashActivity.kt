/*
 * Launch screen that may first show ProtocolDialog and then runs bootstrap: SDK init, an update
 * check and routing. Verified users go to an app-link target or home, and the activity finishes
 * only when the profile callback fires. Other users go straight home and the activity finishes at
 * once. onDestroy dismisses and drops the dialog so no reference outlives the activity.
 */
package com.zenlarel.ainur.ui

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.R
import app.navigation.RouteNavigator
import app.sdk.SdkUtil
import d.i.b.l.login.LoginService
import d.i.b.l.update.UpdateServiceLocator
import d.i.b.util.ProtocolTextHelper
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.SPUtil
import tech.obnevik.library.util.StatusBarUtil

@Route(path = "/app/splash")
class SplashActivity : AppCompatActivity() {
    private var protocolDialog: ProtocolDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is already in place when the activity
        // initializes.
        setTheme(R.style.SplashThemeInMainfest)
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBar(this, true, Color.WHITE, false)

        // In this branch bootstrap waits for the agree callback; if the user never agrees, no SDK
        // init or routing happens.
        if (ProtocolTextHelper.isAgreementShown()) {
            if (protocolDialog == null) {
                protocolDialog = ProtocolDialog()
            }

            protocolDialog?.setListener(object : ProtocolDialog.AgreeListener {
                override fun onAgree() {
                    bootstrap()
                }
            })
            protocolDialog?.show(supportFragmentManager, "protocolDialog")
        } else {
            bootstrap()
        }
    }

    override fun onDestroy() {
        protocolDialog?.dismissAllowingStateLoss()
        protocolDialog = null
        super.onDestroy()
    }

    private fun bootstrap() {
        SdkUtil.init()

        checkFirstInstall()
        navigateNext()
    }

    private fun navigateNext() {
        val loginService = LoginService.service
        if (loginService?.isVerified() == true) {
            if (!handleAppLink()) {
                RouteNavigator.navigateTo(this, "/app/home")
            }
            // Finishing is deferred until the profile request calls back.
            LoginService.service?.getUserProfile { finish() }
        } else {
            RouteNavigator.navigateTo(this, "/app/home")
            finish()
        }
    }

    private fun checkFirstInstall() {
        // The default of true makes the first run skip the update check. Because the flag is
        // written false right after, every later run checks.
        if (!SPUtil.getBoolean("FIRST_INSTALL", true)) {
            UpdateServiceLocator.updateService?.checkUpdate { }
        }
        SPUtil.putBoolean("FIRST_INSTALL", false)
    }

    //跳转首页或具体子页面
    private fun handleAppLink(): Boolean {
        // For example, path /detail with type=2 gives the dictionary "/detail?type=2", and a
        // missing type gives "/detail?type=". No data or an empty path returns false, so the
        // caller falls back to home.
        val data = intent.data
        return if (data != null) {
            val host = data.host ?: ""
            val path = data.path ?: ""
            val type = data.getQueryParameter("type") ?: ""
            if (path.isNotEmpty()) {
                val dictionary = "$path?type=$type"
                RouteNavigator.navigateToHome(applicationContext, dictionary = dictionary)
                RLog.d("fromAppLink", "data:$data")
                RLog.d("fromAppLink", "dictionary:$dictionary")
                RLog.d("fromAppLink", "host:$host, path:$path, param:$type")
                return true
            }
            false
        } else {
            false
        }
    }
}
