/*
 * Draws one bottom tab from a TabConfig in one of three looks chosen by its icon type: a text pill
 * with a badge, an icon shown as text with a caption, or a bitmap. setTabItem stores the config
 * and draws it in its unselected look with a full layout pass. setSelectedState later redraws only
 * colors, text and images, depending on whether the given item equals the stored one. The config
 * must be set before any other state call.
 */
package com.zenlarel.ainur.view.bottom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import app.ui.tabs.TabConfig
import com.zenlarel.ainur.R
import com.zenlarel.ainur.databinding.ViewTabBottomBinding
import tech.obnevik.library.util.ResUtil
import tech.obnevik.ui.tab.common.IRTab

class TabBottom : FrameLayout, IRTab<TabConfig<*>> {

    /**
     * Set only by setTabItem; applyState, getTabItem and setSelectedState throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var tabItem: TabConfig<*>

    /**
     * Inflated during construction and attached to this layout, so the child views exist before
     * any constructor body runs.
     */
    private val binding: ViewTabBottomBinding =
        ViewTabBottomBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Lets child views draw outside this layout's bounds instead of being clipped.
        clipChildren = false
    }

    /**
     * A String is parsed as a color such as "#FF0000", and any other value is cast to Int. A
     * non-Int, non-String value throws ClassCastException, and a malformed string throws
     * IllegalArgumentException.
     */
    @ColorInt
    fun parseColor(color: Any): Int {
        return if (color is String) {
            Color.parseColor(color)
        } else {
            color as Int
        }
    }

    // Applies the selected or normal look; isRest also lays out the tab's views and badge
    fun applyState(
        selected: Boolean = false,
        isRest: Boolean = true,
        badgeCount: Int = 0
    ) {
        when (tabItem.iconType) {
            TabConfig.IconType.TEXT -> {
                // isRest is the full layout pass: it hides the other views, sets text, size and
                // background, and shows the badge only for counts above zero, so a count of 0
                // hides it.
                if (isRest) {
                    binding.apply {
                        tabImage.visibility = GONE
                        tabIcon.visibility = GONE
                        tabText.visibility = GONE

                        onlyText.visibility = VISIBLE
                        onlyText.text = tabItem.name
                        onlyText.background = tabItem.normalIcon

                        onlyText.textSize = tabItem.textSize
                        tvBadge.text = badgeCount.toString()
                        tvBadge.visibility = if (badgeCount > 0) VISIBLE else GONE
                    }
                }
                if (selected) {
                    binding.onlyText.setTextColor(parseColor(tabItem.unselectedColor!!))
                    if (tabItem.selectedIcon != null) {
                        binding.onlyText.background = tabItem.selectedIcon
                    } else {
                        binding.onlyText.background = ResUtil.getDrawable(R.drawable.theme_tab_selected_background)
                    }

                } else {
                    binding.onlyText.setTextColor(parseColor(tabItem.selectedColor!!))
                    // The background is cleared first so a tab without normalIcon loses any
                    // selected background left from an earlier call.
                    binding.onlyText.background = null
                    if (tabItem.normalIcon != null) {
                        binding.onlyText.background = tabItem.normalIcon
                    }
                }
            }
            TabConfig.IconType.ICON -> {
                if (isRest) {
                    binding.apply {
                        tabImage.visibility = View.GONE
                        tabIcon.visibility = View.VISIBLE
                        if (tabItem.name.isNotEmpty()) {
                            tabText.text = tabItem.name
                        }
                    }
                }
                if (selected) {
                    binding.apply {
                        // When selected, a non-empty label replaces the glyph text; otherwise text
                        // is used in both states.
                        if (TextUtils.isEmpty(tabItem.label)) {
                            tabIcon.text = tabItem.text
                        } else {
                            tabIcon.text = tabItem.label
                        }
                        tabIcon.setTextColor(parseColor(tabItem.unselectedColor!!))
                        tabText.setTextColor(parseColor(tabItem.unselectedColor!!))
                    }
                } else {
                    binding.apply {
                        tabIcon.text = tabItem.text
                        tabIcon.setTextColor(parseColor(tabItem.selectedColor!!))
                        tabText.setTextColor(parseColor(tabItem.selectedColor!!))
                    }
                }
            }
            TabConfig.IconType.BITMAP -> {
                if (isRest) {
                    binding.apply {
                        tabImage.visibility = View.VISIBLE
                        tabIcon.visibility = View.GONE
                        if (tabItem.name.isNotEmpty()) {
                            tabText.visibility = View.VISIBLE
                        } else {
                            tabText.visibility = View.GONE
                        }
                    }
                }
                // The selected state shows bitmap and the unselected state shows icon.
                if (selected) {
                    binding.tabImage.setImageBitmap(tabItem.bitmap)
                } else {
                    binding.tabImage.setImageBitmap(tabItem.icon)
                }
            }
        }
    }

    fun getTabItem(): TabConfig<*> {
        return tabItem
    }

    /**
     * The check uses equals, not identity. Only the item equal to the stored config is drawn
     * selected, and isRest is false, so visibility and layout stay as set by setTabItem.
     */
    fun setSelectedState(item: TabConfig<*>, badgeCount: Int) {
        if (item != tabItem) {
            applyState(false, false, badgeCount)
        } else {
            applyState(true, false, badgeCount)
        }
    }

    override fun resetHeight(@Px height: Int) {
        // layoutParams must already be non-null, which holds once the view has been added to a
        // parent; the caption is hidden, leaving only the icon or image.
        val params = layoutParams
        params.height = height
        layoutParams = params
        binding.tabText.visibility = View.GONE
    }

    override fun setTabItem(data: TabConfig<*>) {
        tabItem = data
        // The defaults give selected = false, isRest = true and badgeCount = 0, so this is the
        // full unselected draw with the badge hidden.
        applyState()
    }

    override fun onTabActiveChange(index: Int, prevItem: TabConfig<*>?, nextItem: TabConfig<*>) {

    }

}
