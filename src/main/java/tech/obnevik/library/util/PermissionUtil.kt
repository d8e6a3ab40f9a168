/*
 * Requests Android runtime permissions, plus the two special permissions for drawing overlays and
 * writing system settings, through a transparent PermissionActivity started from the application
 * context. permission(...) builds an instance that maps each argument through
 * PermissionConstants.getPermissions and keeps only entries declared in the manifest. That
 * instance is then stored in the static sInstance so the activity can reach it. request() splits
 * the set into already granted and still to request; if any remain, the activity may show a
 * rationale first, then calls requestPermissions. The result returns through
 * onRequestPermissionsResult, getPermissionsStatus and requestCallback, which fires and clears the
 * callbacks. The special permissions keep their callbacks in static fields, set before the
 * activity starts and cleared once a result is reported, so only one pending request of each kind
 * is tracked at a time.
 */
package tech.obnevik.library.util

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

// 运行时权限及特殊权限（悬浮窗、修改系统设置）申请工具
class PermissionUtil private constructor(vararg permissions: String) {

    companion object {

        /**
         * Resolved once, when the companion is first touched; the !! throws at that point if
         * AppGlobals.get() returns null.
         */
        internal val sApplication: Application = AppGlobals.get()!!
        /**
         * The permissions this package requests in its manifest, computed once; the init block
         * drops any permission not in this list.
         */
        internal val MANIFEST_PERMISSIONS = getPermissions(sApplication.packageName)

        /**
         * True when at least one activity resolves the intent with MATCH_DEFAULT_ONLY; callers
         * check this before startActivity so an unhandled intent is never launched.
         */
        private fun isIntentAvailable(intent: Intent): Boolean {
            return sApplication
                    .packageManager
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size > 0
        }

        private fun isGranted(permission: String): Boolean {
            // Below API 23 permissions are granted at install time, so every permission counts as
            // granted there.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                    || ContextCompat.checkSelfPermission(sApplication, permission) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * start appDetailsSettings if it is available
         */
        fun launchAppDetailsSettings() {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:${sApplication.packageName}")
            if (!isIntentAvailable(intent)) return
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity; nothing happens if no settings screen resolves.
            sApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * get all permissions of the manifest
         *
         * @param packageName The name of the package.
         * @return all permissions of the manifest
         */
        fun getPermissions(packageName: String): List<String> {
            // Returns an empty list when the package is not found or requests no permissions; the
            // lookup exception is only printed.
            val pm = sApplication.packageManager
            var permissions = emptyList<String>()
            try {
                val packageInfo = pm.getPackageInfo(
                        packageName, PackageManager.GET_PERMISSIONS
                )
                val ps = packageInfo.requestedPermissions
                if (ps != null && ps.isNotEmpty()) {
                    permissions = listOf(*ps)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return permissions
        }

        /**
         * Return whether the permissions are granted.
         *
         * @param permissions The permissions.
         * @return `true`: yes<br></br>`false`: no
         */
        fun isGranted(vararg permissions: String): Boolean {
            // True only when every argument passes the single-permission check; an empty argument
            // list gives true.
            return permissions.none { !isGranted(it) }
        }


        @RequiresApi(Build.VERSION_CODES.M)
        fun isGrantedDrawOverlays(): Boolean {
            return Settings.canDrawOverlays(sApplication)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun isGrantedWriteSettings(): Boolean {
            return Settings.System.canWrite(sApplication)
        }


        /**
         * Request draw overlays.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun requestDrawOverlays(callback: SimpleCallback?) {
            // An already granted permission is reported at once and no activity is started;
            // otherwise the callback is kept statically for PermissionActivity.onActivityResult,
            // and a second call before the result arrives replaces it.
            if (isGrantedDrawOverlays()) {
                callback?.onGranted()
                return
            }
            sSimpleCallback4DrawOverlays = callback
            PermissionActivity.start(sApplication.applicationContext, PermissionActivity.TYPE_DRAW_OVERLAYS)
        }

        @RequiresApi(Build.VERSION_CODES.M)
        fun requestWriteSettings(callback: SimpleCallback?) {
            // Same flow as requestDrawOverlays, using the write-settings callback and activity
            // type.
            if (isGrantedWriteSettings()) {
                callback?.onGranted()
                return
            }
            sSimpleCallback4WriteSettings = callback
            PermissionActivity.start(sApplication.applicationContext, PermissionActivity.TYPE_WRITE_SETTINGS)
        }


        /**
         * Open the draw overlays settings page, or the app details settings if it is unavailable.
         */
        @TargetApi(Build.VERSION_CODES.M)
        internal fun startOverlayPermissionActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.data = Uri.parse("package:${sApplication.packageName}")
            // Without a resolvable overlay screen, the app details page is opened instead, denial
            // is reported at once, and the transparent activity finishes, because no activity
            // result will ever arrive.
            if (!isIntentAvailable(intent)) {
                launchAppDetailsSettings()
                sSimpleCallback4DrawOverlays?.onDenied()
                sSimpleCallback4DrawOverlays = null
                activity.finish()
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Open the write settings page, or the app details settings if it is unavailable.
         */
        @TargetApi(Build.VERSION_CODES.M)
        internal fun startWriteSettingsActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:${sApplication.packageName}")
            // Fallback for write settings: opens app details, reports denial, clears the callback
            // and finishes the activity.
            if (!isIntentAvailable(intent)) {
                launchAppDetailsSettings()
                sSimpleCallback4WriteSettings?.onDenied()
                sSimpleCallback4WriteSettings = null
                activity.finish()
                return
            }
            activity.startActivityForResult(intent, requestCode)
        }


        fun permission(vararg permissions: String): PermissionUtil {
            return PermissionUtil(*permissions)
        }

        // 开启权限的Activity对应的 相对于的回调
        internal var sSimpleCallback4WriteSettings: SimpleCallback? = null
        internal var sSimpleCallback4DrawOverlays: SimpleCallback? = null
        // 记录全局使用的对象，构造时赋值
        internal var sInstance: PermissionUtil? = null
    }

    // 最终需要申请权限的集合
    private val mPermissions = linkedSetOf<String>()
    // 需要申请的权限集合
    private var mPermissionsRequest = mutableListOf<String>()
    // 已经授权通过的权限集合
    private var mPermissionsGranted = mutableListOf<String>()
    // 被拒绝的权限集合
    private var mPermissionsDenied = mutableListOf<String>()
    // 被永久拒绝的权限集合
    private var mPermissionsDeniedForever = mutableListOf<String>()
    // 简单回调
    private var mSimpleCallback: SimpleCallback? = null
    // 完整回调
    private var mFullCallback: FullCallback? = null
    // 权限说明监听
    private var mOnRationaleListener: OnRationaleListener? = null

    /**
     * The linked set drops duplicates while keeping first-seen order; constructing an instance
     * makes it the global sInstance, replacing any earlier one.
     */
    init {
        // 遍历传进来的权限字符串 筛选后加入集合
        permissions.forEach { permission ->
            PermissionConstants.getPermissions(permission)
                    .filter { it in MANIFEST_PERMISSIONS }
                    .forEach {
                        mPermissions.add(it)
                    }
        }
        sInstance = this
    }

    // 获取申请后的权限详情
    private fun getPermissionsStatus(activity: Activity) {
        // Appends to the granted and denied lists. A denied permission for which
        // shouldShowRequestPermissionRationale returns false is also recorded as denied forever,
        // so every forever-denied entry appears in both denied lists.
        mPermissionsRequest.forEach {
            when {
                // 已授权集合
                isGranted(it) -> mPermissionsGranted.add(it)
                else -> {
                    // 被拒绝的权限集合
                    mPermissionsDenied.add(it)
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) {
                        // 被永久拒绝的权限集合
                        mPermissionsDeniedForever.add(it)
                    }
                }
            }
        }
    }

    // 请求权限结果
    private fun onRequestPermissionsResult(activity: Activity) {
        getPermissionsStatus(activity)
        requestCallback()
    }

    // 请求权限的回调
    internal fun requestCallback() {
        // 申请的权限的回调
        if (mSimpleCallback != null) {
            // Granted when nothing needed requesting or when the granted count matches the
            // filtered total. Example: mPermissions {A, B} with A granted earlier and B requested.
            // If B is granted, the granted list is [A, B]: 2 == 2, so onGranted. If B is denied,
            // the granted list is [A] and the denied list is [B], so onDenied.
            if (mPermissionsRequest.isEmpty() || mPermissions.size == mPermissionsGranted.size) {
                mSimpleCallback!!.onGranted()
            } else if (!mPermissionsDenied.isEmpty()) {
                mSimpleCallback!!.onDenied()
            }
            // Cleared whether or not a branch fired, so each registered callback is invoked at
            // most once.
            mSimpleCallback = null
        }

        // 所有权限范围的回调
        if (mFullCallback != null) {
            // 集合中没有权限或者 被允许的权限集合和需要申请的权限集合数量一致表示全部允许
            if (mPermissionsRequest.isEmpty() || mPermissions.size == mPermissionsGranted.size) {
                mFullCallback!!.onGranted(mPermissionsGranted)
            }
            // 当被拒绝的集合不为空的时候 回调
            else if (!mPermissionsDenied.isEmpty()) {
                // The first argument holds only the forever-denied permissions; the second holds
                // all denied ones, including those.
                mFullCallback!!.onDenied(mPermissionsDeniedForever, mPermissionsDenied)
            }
            // 手动置空 回调
            mFullCallback = null
        }

        // 问询回调
        mOnRationaleListener = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    internal fun startPermissionActivity() {
        // The denied lists are replaced so a repeated round after a rationale does not carry old
        // denials; the granted and request lists are kept.
        mPermissionsDenied = mutableListOf()
        mPermissionsDeniedForever = mutableListOf()
        PermissionActivity.start(sApplication.applicationContext,
                PermissionActivity.TYPE_RUNTIME)
    }

    /**
     * The simple and full callbacks are stored separately, and both fire when both are set.
     */
    fun callback(callback: SimpleCallback?): PermissionUtil {
        mSimpleCallback = callback
        return this
    }

    fun callback(callback: FullCallback?): PermissionUtil {
        mFullCallback = callback
        return this
    }

    fun rationale(listener: OnRationaleListener?): PermissionUtil {
        mOnRationaleListener = listener
        return this
    }

    /**
     * Runs the request; callbacks and rationale must be registered before this call, since
     * requestCallback may run synchronously here.
     */
    fun request() {
        // 安卓6.0以下 直接视为全部授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 every filtered permission is treated as granted and the callbacks fire
            // immediately.
            mPermissionsGranted.addAll(mPermissions)
            requestCallback()
        }
        // 安卓6.0以上的需要动态申请
        else {
            mPermissions.forEach {
                when {
                    isGranted(it) -> mPermissionsGranted.add(it)
                    else -> mPermissionsRequest.add(it)
                }
            }
            when {
                // When everything is already granted, the callbacks fire without starting the
                // activity.
                mPermissionsRequest.isEmpty() -> requestCallback()
                else -> startPermissionActivity()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun rationale(activity: Activity): Boolean {
        var isRationale = false
        mOnRationaleListener?.let { listener ->
            for (permission in mPermissionsRequest) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    // Status is recorded before the listener runs, so requestCallback has denial
                    // data if the user declines to retry.
                    getPermissionsStatus(activity)
                    listener.rationale(object : OnRationaleListener.ShouldRequest {
                        override fun again(again: Boolean) {
                            activity.finish()
                            // 重新申请
                            if (again) {
                                startPermissionActivity()
                            } else {
                                requestCallback()
                            }
                        }
                    })
                    isRationale = true
                    break
                }
            }
            // Cleared after the first check, so the activity relaunched by again(true) goes
            // straight to requestPermissions.
            mOnRationaleListener = null
        }
        return isRationale
    }

    interface SimpleCallback {
        fun onGranted()

        fun onDenied()
    }

    interface FullCallback {
        fun onGranted(permissionsGranted: List<String>)

        fun onDenied(permissionsDeniedForever: List<String>,
                     permissionsDenied: List<String>)
    }

    /**
     * A fun interface, so the listener can be passed as a lambda.
     */
    fun interface OnRationaleListener {
        fun rationale(shouldRequest: ShouldRequest?)
        interface ShouldRequest {
            fun again(again: Boolean)
        }
    }


    // 用于申请运行时权限的透明Activity
    class PermissionActivity : Activity() {
        companion object {
            /**
             * NEW_TASK is added because callers pass the application context; the type extra
             * selects which request onCreate performs.
             */
            fun start(context: Context, type: Int) {
                context.startActivity(Intent(context, PermissionActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(TYPE, type))
            }

            const val TYPE_RUNTIME = 1
            const val TYPE_WRITE_SETTINGS = 2
            const val TYPE_DRAW_OVERLAYS = 3
            private const val TYPE = "TYPE"
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            super.onCreate(savedInstanceState)
            // The window receives no touches and does not finish on outside touches, so it stays
            // up invisibly until a result or the rationale finishes it.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            setFinishOnTouchOutside(false)
            // A missing extra is treated as a runtime permission request.
            val type = intent.getIntExtra(TYPE, TYPE_RUNTIME)
            when (type) {
                TYPE_DRAW_OVERLAYS -> startOverlayPermissionActivity(this, TYPE_DRAW_OVERLAYS)
                TYPE_WRITE_SETTINGS -> startWriteSettingsActivity(this, TYPE_WRITE_SETTINGS)
                TYPE_RUNTIME -> {
                    // With no builder instance there is nothing to request, so the activity logs
                    // and finishes.
                    sInstance ?: run {
                        Log.e(PermissionUtil::class.java.simpleName, "request permissions failed")
                        finish()
                        return
                    }
                    // When a rationale is shown, the activity stays open until again() finishes
                    // it.
                    if (sInstance!!.rationale(this)) return
                    sInstance!!.mPermissionsRequest ?: finish()
                    if (sInstance!!.mPermissionsRequest.size <= 0) {
                        finish()
                        return
                    }
                    // Request code TYPE_RUNTIME; the system delivers the answer to
                    // onRequestPermissionsResult below.
                    requestPermissions(sInstance!!.mPermissionsRequest.toTypedArray(), TYPE_RUNTIME)
                }
            }


        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                TYPE_DRAW_OVERLAYS -> {
                    sSimpleCallback4DrawOverlays ?: return
                    // The overlay state is read 100 ms later on MainHandler, after this activity
                    // has already been finished below.
                    MainHandler.postDelay({
                        if (isGrantedDrawOverlays()) {
                            sSimpleCallback4DrawOverlays!!.onGranted()
                        } else {
                            sSimpleCallback4DrawOverlays!!.onDenied()
                        }
                        sSimpleCallback4DrawOverlays = null
                    }, 100)
                }
                TYPE_WRITE_SETTINGS -> {
                    sSimpleCallback4WriteSettings ?: return
                    // Write-settings state is checked immediately, without a delay.
                    if (isGrantedWriteSettings()) {
                        sSimpleCallback4WriteSettings!!.onGranted()
                    } else {
                        sSimpleCallback4WriteSettings!!.onDenied()
                    }
                    sSimpleCallback4WriteSettings = null
                }
                else -> {
                }
            }
            finish()
        }

        /**
         * The result arrays are not used; the instance re-reads each permission's state through
         * isGranted and the rationale check.
         */
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            sInstance?.onRequestPermissionsResult(this)
            finish()
        }
    }

}
