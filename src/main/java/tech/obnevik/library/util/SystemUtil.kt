/*
 * Small helpers that read app and device facts through the context from AppGlobals.get(), plus one
 * that opens this app's system details screen. Each call queries the platform again.
 */
package tech.obnevik.library.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import java.util.UUID

object SystemUtil {

    fun getAppDetailSettingIntent(context: Context) {
        val intent = Intent().apply {
            // NEW_TASK lets the settings screen start from a context that is not an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

    fun getAppName(): String {
        val manager = AppGlobals.get()?.packageManager
        return manager?.getApplicationLabel(AppGlobals.get()?.applicationInfo!!).toString()
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String? {
        val cr = AppGlobals.get()?.contentResolver
        var deviceId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
        // When ANDROID_ID is null or blank, a fresh random UUID is returned. It is not stored, so
        // each such call yields a different id.
        if (deviceId.isNullOrBlank()){
            deviceId = UUID.randomUUID().toString()
        }
        return deviceId
    }

    fun getVersionName(): String? {
        val manager = AppGlobals.get()?.packageManager
        var info: PackageInfo? = null
        try {
            info = manager?.getPackageInfo(AppGlobals.get()?.packageName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Null when the package lookup throws NameNotFoundException, which is caught and printed.
        return info?.versionName
    }
}
