/*
 * Hosts the home screen. It builds a MainPresenter around the view binding, routes each incoming
 * intent to a tab or a deep link, and sends AppStart tracking events throttled by a timestamp
 * stored through SPUtil. A foreground callback added in onCreate and removed in onDestroy reports
 * warm starts, while onCreate reports the cold start once. handleIntent runs only after the
 * presenter exists, because tab selection goes through the presenter.
 */
package com.zenlarel.ainur.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.ainur.databinding.ActivityMainBinding
import com.zenlarel.common.component.BaseActivity
import com.zenlarel.common.service_providers.model.TrackData
import app.main.MainPresenter
import app.navigation.RouteNavigator
import d.i.b.l.track.TrackServiceLocator
import d.i.b.util.DateFormatUtils.formatDuration
import tech.obnevik.library.helper.DoubleClickExitHelper
import tech.obnevik.library.util.ActivityTaskManager
import tech.obnevik.library.util.SPUtil

@Route(path = "/app/home")
class MainActivity : BaseActivity<ActivityMainBinding>(), MainPresenter.HostCallbacks {
    private var presenter: MainPresenter? = null
    private lateinit var doubleClickExitHelper: DoubleClickExitHelper

    /**
     * Satisfies the presenter's callback interface by returning this activity.
     */
    override val context: Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()

        // frontBackCallback is declared further down, but property initializers run at
        // construction, so it is already set here.
        initLifecycleTracking()
        presenter = MainPresenter(this, mViewBinding, savedInstanceState)
        // The helper receives the app's label, read from the application info.
        doubleClickExitHelper = DoubleClickExitHelper(this, applicationContext.applicationInfo.loadLabel(packageManager).toString())
        handleIntent(intent)
        presenter?.scheduleClipboardCheck()
    }

    // 初始化生命周期跟踪
    private fun initLifecycleTracking() {
        // An interval of 0 means the cold launch is tracked whenever the elapsed time is not
        // negative.
        trackAppStart(true, 0)
        ActivityTaskManager.getInstance().addFrontBackCallback(frontBackCallback)
    }

    override fun onDestroy() {
        ActivityTaskManager.getInstance().removeFrontBackCallback(frontBackCallback)
        super.onDestroy()
    }
    private val frontBackCallback = object : ActivityTaskManager.FrontBackCallback {
        override fun onChanged(isFront: Boolean) {
            if (isFront) {
                trackAppStart(false)
            }
        }
    }

    /**
     * Stores the new time and tracks an event only when at least interval seconds have passed.
     * With the default of 30, a return to the foreground 20 s after the last recorded start is
     * skipped and leaves the stored time unchanged; at 45 s it is recorded.
     */
    private fun trackAppStart(isColdLaunch: Boolean, interval: Long = 30) {
        val spUtil = SPUtil
        val lastStartTime = spUtil.getLong("LAST_START")
        val currentTime = System.currentTimeMillis()
        val intervalSec = (currentTime - lastStartTime) / 1000
        if (intervalSec >= interval) {
            spUtil.putLong("LAST_START",System.currentTimeMillis())
            TrackServiceLocator.trackService?.track("AppStart", TrackData(isColdStart = isColdLaunch,otherEventUrl = "距离上次关闭App间隔：${formatDuration(intervalSec)}"))
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true when the helper consumes the key, so the activity's default handling is
        // skipped.
        if (doubleClickExitHelper.onKeyDown(keyCode, event)) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing extra gives -1, meaning no tab change. The tab and the URI are handled
            // independently, so one intent can do both.
            val tabIndex = it.getIntExtra("tabIndex", -1)
            val schemeUri = it.getStringExtra("dictionary")
            if (tabIndex > -1) {
                presenter?.selectTab(tabIndex)
            }
            schemeUri?.let { RouteNavigator.navigateToUri(this, schemeUri) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter?.onSaveState(outState)
    }
}
