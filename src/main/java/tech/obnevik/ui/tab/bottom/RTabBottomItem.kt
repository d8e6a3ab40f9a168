/*
 * Holds the data for one bottom tab: a name, a login flag and, depending on the constructor used,
 * either two bitmaps, a pair of colors, colors plus a swiper adapter, or colors plus icon names.
 * Each constructor records which set it filled in tabType, so code reading an item can tell which
 * fields are meaningful. The Color type parameter is left generic, so callers pick the color
 * representation.
 */
package tech.obnevik.ui.tab.bottom

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import tech.obnevik.ui.singlesiwper.SingleSwiperViewAdapter

/**
 * 底部Tab 实体
 *
 */
class RTabBottomItem<Color> {
    var name = ""
    var defaultBitmap: Bitmap? = null
    var activeBitmap: Bitmap? = null
    /**
     * Set only by the swiper constructor; it stays null for every other kind of tab.
     */
    var singleSwiperAdapter: SingleSwiperViewAdapter<*>? = null
    var needLogin = false

    /**
     * Stays 0 unless the swiper constructor receives a showSwiperTime.
     */
    var swiperShowTime: Long = 0L

    var fragment: Class<out Fragment>? = null

    //--------------icon相关变量字段---------------------
    var activeIconName: String? = null
    var defaultIconName: String? = null
    var defaultColor: Color? = null
    var tintColor: Color? = null
    //------------------------------------------------

    var tabType: TabType? = TabType.TEXT

    //Bitmap
    constructor(name: String, defaultBitmap: Bitmap?, activeBitmap: Bitmap? = defaultBitmap,needLogin:Boolean) {
        this.name = name
        this.defaultBitmap = defaultBitmap
        // activeBitmap defaults to defaultBitmap when omitted, so both states then show the same
        // image.
        this.activeBitmap = activeBitmap
        this.needLogin = needLogin
        tabType = TabType.BITMAP
    }

    //文本
    constructor(name: String, defaultColor: Color, tintColor: Color,needLogin:Boolean) {
        this.name = name
        this.defaultColor = defaultColor
        this.tintColor = tintColor
        this.needLogin = needLogin
        tabType = TabType.TEXT
    }

    //文本(带swiper)
    constructor(name: String, defaultColor: Color, tintColor: Color,needLogin:Boolean, singleSwiperAdapter: SingleSwiperViewAdapter<*>, showSwiperTime: Long = 0L) {
        this.name = name
        this.defaultColor = defaultColor
        this.tintColor = tintColor
        this.needLogin = needLogin
        // Differs from the plain text constructor only by this type and the adapter and show time.
        tabType = TabType.TEXT_SWIPER
        this.singleSwiperAdapter = singleSwiperAdapter
        this.swiperShowTime = showSwiperTime
    }

    //icon
    constructor(
        name: String,
        defaultColor: Color,
        tintColor: Color,
        defaultIconName: String?,
        activeIconName: String? = defaultIconName,
        needLogin: Boolean
    ) {
        this.name = name
        this.defaultIconName = defaultIconName
        // activeIconName defaults to defaultIconName when omitted, giving one icon for both
        // states.
        this.activeIconName = activeIconName
        this.defaultColor = defaultColor
        this.tintColor = tintColor
        this.needLogin = needLogin
        tabType = TabType.ICON
    }


    /**
     * One value per constructor, so each item carries exactly one of these.
     */
    enum class TabType {
        BITMAP, ICON, TEXT,TEXT_SWIPER
    }
}
