/*
 * Turns a PermissionUtil result into one boolean for the caller. On denial it can show a dialog
 * whose button passes the fragment's context to SystemUtil.getAppDetailSettingIntent.
 */
package com.zenlarel.common.component

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.PermissionUtil
import tech.obnevik.library.util.SystemUtil

class PermissionCallback(
    private val isGranted: (Boolean) -> Unit,
    private val fragment: BaseFragment<*>,
) : PermissionUtil.FullCallback {

    override fun onDenied(perms: List<String>, noPermperms: List<String>) {
        // The caller receives false before any prompt appears. The prompt needs a non-empty perms
        // list and an attached fragment context, and noPermperms is not read.
        isGranted(false)
        if (perms.size > 0) {
            fragment.context?.let {
                AlertDialog.Builder(it)
                    .setMessage("权限申请被多次拒绝过，为了保证App功能的正常使用，请在设置中开启相关权限")
                    .setPositiveButton("去设置开启") { dialog, which ->
                        onSettingsClick(it, dialog, which)
                    }
                    .show()
            }
        }
    }

    override fun onGranted(perms: List<String>) {
        RLog.i("onDenied", "用户已同意请求权限")
        isGranted(true)

    }

    companion object {
        @SensorsDataInstrumented
        fun onSettingsClick(it: Context, dialog: DialogInterface?, which: Int) {
            // Dismisses the prompt after the settings call, then reports the click to SensorsData.
            SystemUtil.getAppDetailSettingIntent(it)
            dialog?.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }
}
