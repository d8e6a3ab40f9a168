/*
 * A bottom-bar tab view that renders one tab item in one of four modes: plain text, icon-font
 * glyph with label, bitmap with label, or text with a rotating swiper overlay. setTabItem must
 * come first, because it stores the item in a lateinit field that every other method reads, and it
 * does the full initial render. Later calls to active only recolor the tab and swap its icons or
 * images, and they skip the visibility setup. showSwiperView shows the swiper overlay, which
 * hideSwiperView removes either directly or through a delayed runnable on MainHandler.
 */
package tech.obnevik.ui.tab.bottom

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import tech.obnevik.library.util.MainHandler
import tech.obnevik.library.util.ResUtil
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RTabBottomBinding
import tech.obnevik.ui.tab.common.IRTab

/**
 * Desc：底部Tab
 */
class RTabBottom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IRTab<RTabBottomItem<*>> {
    /**
     * Calls inflateInfo with its defaults (active false, init true, badge 0), so the tab starts in
     * its inactive look with the badge hidden.
     */
    override fun setTabItem(data: RTabBottomItem<*>) {
        tabItem = data
        inflateInfo()
    }

    /**
     * Reading this before setTabItem throws UninitializedPropertyAccessException.
     */
    private lateinit var tabItem: RTabBottomItem<*>
    /**
     * Inflated and attached to this layout during construction, so the child views exist before
     * any item is set.
     */
    private val binding = RTabBottomBinding.inflate(LayoutInflater.from(context), this, true)

    fun getTabItem(): RTabBottomItem<*> {
        return tabItem
    }

    override fun onTabActiveChange(
        index: Int,
        prevItem: RTabBottomItem<*>?,
        nextItem: RTabBottomItem<*>,
    ) {
    }

    /**
     * Turning off clipChildren lets child views draw beyond this tab's bounds.
     */
    init {
        clipChildren = false
    }

    /**
     * One stored instance is kept so that the same object that gets posted can later be removed
     * from MainHandler.
     */
    private val hideLivingSwiperRunnable = Runnable {
        hideSwiperView()
    }

    private fun delayHideLivingSwiper() {
        // A swiperShowTime of zero or less schedules no auto-hide, so the overlay stays until
        // hideSwiperView is called.
        if (tabItem.swiperShowTime > 0) {
            MainHandler.postDelay(hideLivingSwiperRunnable, tabItem.swiperShowTime)
        }
    }

    /**
     * The init block sets visibility and static text, and the active flag picks tintColor or
     * defaultColor. Because of the !! calls, a null color throws in the TEXT, ICON and TEXT_SWIPER
     * modes.
     */
    private fun inflateInfo(active: Boolean = false, init: Boolean = true, badge: Int = 0) {
        when (tabItem.tabType) {
            RTabBottomItem.TabType.TEXT -> {
                if (init) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = GONE
                    binding.tabText.visibility = GONE

                    binding.onlyText.visibility = VISIBLE
                    binding.onlyText.text = tabItem.name
                    // Here the raw count is shown with no cap: 150 displays as "150", whereas
                    // showBadge would display "99+".
                    binding.tvBadge.text = badge.toString()
                    binding.tvBadge.visibility = if (badge <= 0) {
                        GONE
                    } else {
                        VISIBLE
                    }
                }
                if (active) {
                    binding.onlyText.setTextColor(getTextColor(tabItem.tintColor!!))
                    binding.onlyText.background =
                        ResUtil.getDrawable(R.drawable.shape_tab_top_indicator)
                } else {
                    binding.onlyText.background = null
                    binding.onlyText.setTextColor(getTextColor(tabItem.defaultColor!!))
                }
            }
            RTabBottomItem.TabType.ICON -> {
                if (init) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = VISIBLE
                    // The label is only written when the name is non-empty, and this branch leaves
                    // tabText visibility unchanged.
                    if (tabItem.name.isNotEmpty()) {
                        binding.tabText.text = tabItem.name
                    }
                }
                if (active) {
                    // When activeIconName is null or empty, the active state falls back to the
                    // default glyph.
                    if (TextUtils.isEmpty(tabItem.activeIconName)) {
                        binding.tabIcon.text = (tabItem.defaultIconName)
                    } else {
                        binding.tabIcon.text = (tabItem.activeIconName)
                    }
                    binding.tabIcon.setTextColor(getTextColor(tabItem.tintColor!!))
                    binding.tabText.setTextColor(getTextColor(tabItem.tintColor!!))
                } else {
                    binding.tabIcon.text = tabItem.defaultIconName
                    binding.tabIcon.setTextColor(getTextColor(tabItem.defaultColor!!))
                    binding.tabText.setTextColor(getTextColor(tabItem.defaultColor!!))
                }
            }
            RTabBottomItem.TabType.BITMAP -> {
                if (init) {
                    binding.tabImage.visibility = VISIBLE
                    binding.tabIcon.visibility = GONE
                    if (tabItem.name.isNotEmpty()) {
                        binding.tabText.visibility = VISIBLE
                        binding.tabText.text = tabItem.name
                    } else {
                        binding.tabText.visibility = GONE
                    }
                }
                if (active) {
                    binding.tabImage.setImageBitmap(tabItem.activeBitmap)
                } else {
                    binding.tabImage.setImageBitmap(tabItem.defaultBitmap)
                }
            }
            RTabBottomItem.TabType.TEXT_SWIPER -> {
                if (init) {
                    binding.tabImage.visibility = GONE
                    binding.tabIcon.visibility = GONE
                    binding.tabText.visibility = GONE
                    binding.onlyText.visibility = VISIBLE
                    // A null adapter throws here because of the !!, and the overlay is only made
                    // visible when the count is above zero.
                    if (tabItem.singleSwiperAdapter?.getCount()!! > 0) {
                        binding.tabSwiperLayout.visibility = VISIBLE
                    }
                    binding.tabSwiper.setAdapter(tabItem.singleSwiperAdapter)
                    // Font size follows the tag length: 5 characters gives 13f, 6 gives 11f, 8
                    // gives 9f, and a null tag falls to the else branch and gets 13f.
                    binding.tabSwiper.setViewChange { position ->
                        var textState = tabItem.singleSwiperAdapter?.getCurrentStringTag(position)
                        // longer swiper texts get a smaller font so they fit
                        when (textState?.length) {
                            6 -> binding.tabSwiperText.textSize = 11f
                            in 7..Int.MAX_VALUE -> binding.tabSwiperText.textSize = 9f
                            else -> binding.tabSwiperText.textSize = 13f
                        }
                        binding.tabSwiperText.text = textState
                    }

                    binding.onlyText.text = tabItem.name
                    binding.tvBadge.text = badge.toString()
                    binding.tvBadge.visibility = if (badge <= 0) {
                        GONE
                    } else {
                        VISIBLE
                    }
                }
                if (active) {
                    binding.onlyText.setTextColor(getTextColor(tabItem.tintColor!!))
                    binding.onlyText.background =
                        ResUtil.getDrawable(R.drawable.shape_tab_top_indicator)
                } else {
                    binding.onlyText.background = null
                    binding.onlyText.setTextColor(getTextColor(tabItem.defaultColor!!))
                }
            }
            else -> {}
        }
    }

    fun active(prevItem: RTabBottomItem<*>?, badge: Int) {
        // The tab looks active only when the passed item equals its own item. Since init is false,
        // the badge argument changes nothing in any mode.
        if (prevItem != this.tabItem) {
            inflateInfo(false, false, badge)
        } else {
            inflateInfo(true, false, badge)
        }

    }

    @ColorInt
    fun getTextColor(color: Any): Int {
        // A String goes through Color.parseColor, for example "#FF0000", and a malformed one
        // throws IllegalArgumentException. Any other value is cast to Int, so a non-Int throws
        // ClassCastException.
        return if (color is String) {
            Color.parseColor(color)
        } else color as Int
    }

    /**
     * Cancelling the pending runnable stops a delayed hide from firing after a manual hide.
     */
    fun hideSwiperView() {
        binding.tabSwiperLayout.visibility = GONE
        binding.tabSwiper.destroy()
        removeHideLivingSwiper()
    }

    fun removeHideLivingSwiper() {
        MainHandler.remove(hideLivingSwiperRunnable)
    }

    override fun resetHeight(@Px height: Int) {
        // This uses the current layoutParams, which must already be set, for example by a parent,
        // or the height assignment throws.
        val layoutParams = layoutParams
        layoutParams.height = height
        setLayoutParams(layoutParams)
        binding.tabText.visibility = GONE
    }

    fun showBadge(badge: Int) {
        binding.tvBadge.visibility = if (badge <= 0) {
            GONE
        } else {
            VISIBLE
        }
        // For example, 100 shows "99+", and 0 sets the text "0" but the badge stays hidden.
        binding.tvBadge.text = if (badge > 99) "99+" else badge.toString()
    }

    fun showDot(show: Boolean) {
        binding.tvDot.visibility = if (show) VISIBLE else GONE
    }

    fun showSwiperView() {
        // For other tab types this does nothing. Each call posts the hide runnable again without
        // removing an earlier post.
        if (tabItem.tabType == RTabBottomItem.TabType.TEXT_SWIPER) {
            binding.tabSwiperLayout.visibility = VISIBLE
            binding.tabSwiper.setAdapterObserver()
            delayHideLivingSwiper()
        }
    }
}
