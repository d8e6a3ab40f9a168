/*
 * Gives access to the process Application without a Context by calling
 * `ActivityThread.currentApplication` reflectively, caching the first result; on failure it prints
 * the error, returns null, and retries on the next call.
 */
package tech.obnevik.library.util

import android.annotation.SuppressLint
import android.app.Application

object AppGlobals {
    private var application: Application? = null

    @SuppressLint("PrivateApi")
    fun get(): Application? {
        if (application == null) {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val method = activityThreadClass.getMethod("currentApplication")
                application = method.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return application
    }
}
