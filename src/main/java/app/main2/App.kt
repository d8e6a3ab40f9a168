/*
 * Application entry point that sets up logging with a disabled config and registers activity
 * tracking. It then initializes the short video SDK and the app's own initializer, in that order.
 */
package app.main2

import android.app.Application
import app.media.split.AppInitializer
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv
import tech.obnevik.library.log.RLogManager
import tech.obnevik.library.log.printer.RConsolePrinter
import tech.obnevik.library.util.ActivityTaskManager

open class App : Application() {
    fun initLibraries() {
        RLogManager.init(DisabledLogConfig(), RConsolePrinter())
        ActivityTaskManager.getInstance().init(this)
    }

    override fun onCreate() {
        super.onCreate()
        initLibraries()
        PLShortVideoEnv.init(this)
        AppInitializer.init(this)
    }
}
