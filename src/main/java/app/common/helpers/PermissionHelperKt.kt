/*
 * Runs a runtime permission request through PermissionUtil and reports the outcome to a Boolean
 * callback. It shows dialogs for the rationale case and for permanently denied permissions. The
 * Activity and generic extensions only choose the Context and forward to
 * requestActivityPermissions. Two Fragment helpers close a dialog's host activity and check
 * whether it is finishing.
 */
package app.common.helpers

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.PermissionUtil
import tech.obnevik.library.util.SystemUtil

fun requestActivityPermissions(context: Context, vararg permissions: String, isGranted: (Boolean) -> Unit) {
    PermissionUtil.permission(*permissions)
        .callback(object : PermissionUtil.FullCallback {
            override fun onDenied(
                deniedForever: List<String>,
                denied: List<String>
            ) {
                // The caller is told false before any dialog is shown.
                isGranted.invoke(false)
                // The settings dialog appears only when at least one permission is in
                // deniedForever; plain denials just report false.
                if (deniedForever.size > 0) {
                    AlertDialog.Builder(context)
                        .setMessage("权限申请被多次拒绝过，为了保证App功能的正常使用，请在设置中开启相关权限")
                        .setPositiveButton("去设置开启") { dialog, which ->
                            SystemUtil.getAppDetailSettingIntent(context)
                            dialog?.dismiss()
                        }.show()
                }
            }

            override fun onGranted(permissionsGranted: List<String>) {
                RLog.i("onDenied", "用户已同意请求权限")
                isGranted.invoke(true)
            }
        }).rationale { shouldRequest ->
        AlertDialog.Builder(context)
            .setMessage("为了App的正常使用，我们需要申请相关权限，请同意授权")
            .setPositiveButton(
                "再次授权"
            ) { dialog, which -> shouldRequest?.again(true) }
            .show()
    }.request()
}

fun DialogFragment.finishDialogFragment() {
    // Does nothing when the fragment is detached. Otherwise it dismisses with state loss allowed,
    // so this works after the host has saved its state, and then finishes the host activity.
    activity?.let {
        dismissAllowingStateLoss()
        it.finish()
    }
}

fun Fragment.isActivityFinishing() = activity?.isFinishing == true

fun Activity.requestPermissions(vararg permissions: String, isGranted: (Boolean) -> Unit) {
    requestActivityPermissions(this, *permissions) {
        isGranted(it)
    }
}

fun <T> T.requestPermissionsWithContext(context: Context, vararg permissions: String, isGranted: (Boolean) -> Unit) {
    requestActivityPermissions(context, *permissions) {
        isGranted(it)
    }
}
