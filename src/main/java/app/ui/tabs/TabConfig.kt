/*
 * Describes one tab: its label, selected and unselected colors of the generic type Color, optional
 * icons and text size; TabPagerAdapter instantiates fragmentClass when the tab's page is first
 * shown.
 */
package app.ui.tabs

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

class TabConfig<Color>(
    val name: String,
    val selectedColor: Color,
    val unselectedColor: Color,
    val selected: Boolean,
    val normalIcon: Drawable? = null,
    val selectedIcon: Drawable? = null,
    val textSize: Float = 18.0f
) {
    var fragmentClass: Class<out Fragment>? = null
    val icon: Bitmap? = null

    val iconType: IconType = IconType.TEXT
    val bitmap: Bitmap? = null
    val text: String? = null
    val label: String? = null

    enum class IconType {
        BITMAP,
        ICON,
        TEXT,
    }
}
