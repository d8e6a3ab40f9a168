/*
 * Converts between dp, sp and px and reads screen size and status bar height, using the
 * Application resources from `AppGlobals`. `px2dp` rounds to nearest: 100 px at density 3 gives
 * 33.33 + 0.5 = 33.83, which becomes 33. The dp and sp conversions truncate: 10 dp at density 2.75
 * is 27.5, which becomes 27.
 */
package tech.obnevik.library.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import kotlin.jvm.JvmStatic

object DisplayUtil {

    fun px2dp(pxValue: Float): Int {
        val scale = AppGlobals.get()?.resources?.displayMetrics?.density ?: 0f
        return (pxValue / scale + 0.5F).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Float, resources: Resources): Int {
        // Uses the caller's resources instead of `AppGlobals`, so it works without the reflective
        // lookup.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    }

    /**
     * Get the display height in pixel
     *
     * @return display height
     */
    @JvmStatic
    fun getDisplayHeightInPx(): Int {
        // The cast throws if no Application is available; `Display.getSize` reports the area
        // available to apps, which can exclude system decorations such as the navigation bar.
        val windowManager: WindowManager = AppGlobals.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.y
    }

    @JvmStatic
    fun getDisplayWidthInPx(): Int {
        val windowManager: WindowManager = AppGlobals.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.x
    }

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = AppGlobals.get()?.resources
        // Looks up the framework dimension by name; an id of 0 (not found, or no Application)
        // leaves the height at 0.
        val resourceId = resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        var height = 0
        if (resourceId > 0 && resources != null) {
            height = resources.getDimensionPixelSize(resourceId)
        }
        return height
    }

    @JvmStatic
    fun sp2px(dp: Float): Int {
        val resources = AppGlobals.get()?.resources
        // The sp unit also scales with the user's font size setting, not only with density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dp, resources?.displayMetrics).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Int) : Int = dp2px(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float) : Int {
        val resources = AppGlobals.get()?.resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources?.displayMetrics).toInt()
    }
}
