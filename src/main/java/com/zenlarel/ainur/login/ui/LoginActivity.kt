/*
 * Hosts the login dialog in an otherwise empty activity. onCreate locks the screen to portrait
 * except on API 26 and attaches a TrackLifecycle observer keyed by this activity's route name. It
 * then lets the window draw under a transparent status bar and shows LoginDialog through the
 * support fragment manager, which handles everything that follows.
 */
package com.zenlarel.ainur.login.ui

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.common.helpers.getRouteName
import com.app.base.service.track.CurrentPage
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.common.lifecycle.TrackLifecycle

@CurrentPage(currentPage = "loginView")
@Route(path = "/login/user")
class LoginActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT != 26) { // API 26 上不固定方向
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(TrackLifecycle(getRouteName(this)))
        val decorView = window.decorView
        // The layout flags let content extend under the status bar, so the transparent status bar
        // color set below shows the dialog's background rather than a solid strip.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        // Combined with the window flags above, a tap outside does not close the activity, so only
        // the dialog's own dismissal ends the flow.
        setFinishOnTouchOutside(false) // 点击空白区域不关闭
        LoginDialog.create().show(supportFragmentManager, "LoginDialog")
    }

}
