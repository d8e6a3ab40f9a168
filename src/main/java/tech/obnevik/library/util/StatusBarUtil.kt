/*
 * Configures the activity window's status bar in one call. On API 21+ it lets the window draw the
 * bar background and applies the given color. On API 23+ it switches between dark and light
 * status-bar icons. It can also lay content out behind the bar. All changes are gathered into a
 * single systemUiVisibility value that is written back to the decor view at the end, so flags
 * already set by other code are kept unless this method clears them.
 */
package tech.obnevik.library.util

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtil {

    @SuppressLint("InlinedApi")
    fun setStatusBar(
        activity: Activity,
        darkContent: Boolean = true /* 是否是深色字体 */,
        statusBarColor: Int = Color.TRANSPARENT,
        translucent: Boolean = false
    ) {

        val window = activity.window
        val decorView = window.decorView

        // 获取当前设置的状态
        var visibility = decorView.systemUiVisibility

        val version = Build.VERSION.SDK_INT

        if (version >= Build.VERSION_CODES.LOLLIPOP) {
            window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // statusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
                // and FLAG_TRANSLUCENT_STATUS is clear, so both steps come before the color.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                this.statusBarColor = statusBarColor
            }
        }

        if (version >= Build.VERSION_CODES.M) {
            if (darkContent) {
                visibility = visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clearing uses a mask so the other bits survive: flags 0x2400 and inv(0x2000)
                // leave 0x0400.
                visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }

        if (translucent) {
            // These flags are only added, so passing false does not remove layout flags set by an
            // earlier call.
            visibility = visibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        decorView.systemUiVisibility = visibility
    }
}
