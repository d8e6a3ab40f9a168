/*
 * Holds the data for one top tab, where Color is the colour type that RTabTop reads as a String or
 * an Int. The bitmap constructor makes a BITMAP tab with nullable images and the colour
 * constructor a TEXT tab; tabType tells RTabTop which to show.
 */
package tech.obnevik.ui.tab.top

import android.graphics.Bitmap
import androidx.fragment.app.Fragment

/**
 * <pre>
 * description:顶部tabItem
 * </pre>
 */
class RTabTopItem <Color> {

    var fragment: Class<out Fragment>? = null
    var name: String
    var defaultBitmap: Bitmap? = null
    var activeBitmap: Bitmap? = null
    var tabType : TabType? = null
    var defaultColor: Color? = null
    var tintColor: Color? = null

    constructor(name: String, defaultBitmap: Bitmap?, activeBitmap: Bitmap?) {
        this.name = name
        this.defaultBitmap = defaultBitmap
        this.activeBitmap = activeBitmap
        tabType = TabType.BITMAP
    }

    constructor(name: String, defaultColor: Color, tintColor: Color) {
        this.name = name
        this.defaultColor = defaultColor
        this.tintColor = tintColor
        tabType = TabType.TEXT
    }

    enum class TabType{
        BITMAP,
        TEXT
    }
}
