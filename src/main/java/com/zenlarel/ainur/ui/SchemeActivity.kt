/*
 * Headless entry point for deep links and push notifications. It takes the URI from the intent
 * data or, when that is absent, from the JMessageExtra extra, and finishes in every branch after
 * routing. A missing URI or the bare scheme opens the splash screen. A JSON payload is parsed for
 * its notification URI, and anything else is navigated to directly.
 */
package com.zenlarel.ainur.ui

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.zenlarel.ainur.model.PushReceiverData
import app.common.helpers.isJsonArrayOrObject
import app.navigation.RouteNavigator
import d.i.b.l.login.LoginService
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.ActivityTaskManager

class SchemeActivity : FragmentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)

        var data = intent.data
        // 推送消息打开Activity
        if (data == null) {
            val extrasData  = intent.extras?.getString("JMessageExtra")
            if (!extrasData.isNullOrEmpty()) {
                RLog.d("parseSchemeUri", "extrasData: $extrasData")
                data = Uri.parse(extrasData)
            }
        }
        RLog.d("parseSchemeUri", "intent.data: $data")
        // Only an exact match of the bare scheme string counts here; anything longer is routed.
        if (data == null || data.toString() == "ainur://") {
            RouteNavigator.navigateTo(this, "/app/splash")
            finish()
        } else {
            if (data.toString().isJsonArrayOrObject()) {
                parseNotificationJson(data.toString())
            } else {
                navigateToUri(data.toString())
            }
            finish()
        }
    }

    private fun navigateToUri(data: String) {
        // The cached user profile is saved again before routing.
        LoginService.service?.run { getCachedUserProfile()?.let { saveUserProfile(it) } }
        RLog.d("parseSchemeUri", "data: $data")
        // When MainActivity is alive, the URI is opened directly. Otherwise home is started with
        // the URI as the dictionary extra, which MainActivity's handleIntent then routes.
        if (ActivityTaskManager.getInstance().getAliveActivity(MainActivity::class.java.name)) {
            RLog.d("parseSchemeUri", "navActivityForUri data: $data")
            RouteNavigator.navigateToUri(this, data)
        } else {
            RLog.d("parseSchemeUri", "switchTab data: $data")
            RouteNavigator.navigateToHome(this, dictionary = data)
        }
    }

    private fun parseNotificationJson(jsonData: String) {
        val pushData = Gson().fromJson(jsonData, PushReceiverData::class.java)
        // When the payload has no extras or no URI, an empty string is still passed on to
        // navigateToUri.
        val uriString =  pushData.n_extras?.notification_uri ?: ""
        navigateToUri(uriString)
    }

}
