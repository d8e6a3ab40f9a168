/*
 * Shows one RTabTopItem as either text or a bitmap and switches it between an active and an
 * inactive look. setTabItem must come first, since mTabItem is lateinit; it sets up the views
 * once, and later onTabActiveChange calls only restyle them.
 */
package tech.obnevik.ui.tab.top

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.jvm.JvmOverloads
import tech.obnevik.library.util.ResUtil
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RTabTopBinding
import tech.obnevik.ui.tab.common.IRTab

/**
 * <pre>
 * description:顶部tab
 * </pre>
 */
class RTabTop @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), IRTab<RTabTopItem<*>> {
    private val mBinding = RTabTopBinding.inflate(LayoutInflater.from(context),this,true)

    private lateinit var mTabItem : RTabTopItem<*>

    /**
     * init chooses which of text or image is visible and sets the text; with init false only the
     * active or inactive style is reapplied.
     */
    private fun inflateInfo(active:Boolean = false,init:Boolean = true){
        when(mTabItem.tabType){
            RTabTopItem.TabType.TEXT->{
                if (init){
                    mBinding.topImage.visibility = View.GONE
                    mBinding.topText.visibility = View.VISIBLE
                    if (mTabItem.name.isNotEmpty()) mBinding.topText.text = mTabItem.name
                }
                if (active){
                    // The TEXT constructor sets both colours, which the !! here rely on.
                    mBinding.topText.setTextColor(getTextColor(mTabItem.tintColor!!))
                    mBinding.topText.background = ResUtil.getDrawable(R.drawable.shape_tab_top_indicator)
                }else{
                    mBinding.topText.setTextColor(getTextColor(mTabItem.defaultColor!!))
                    mBinding.topText.background = null
                }
            }
            RTabTopItem.TabType.BITMAP->{
                if (init){
                    mBinding.topImage.visibility = View.VISIBLE
                    mBinding.topText.visibility = View.GONE
                }
                mBinding.topImage.setImageBitmap(
                    when (active) {
                        true -> mTabItem.activeBitmap
                        false -> mTabItem.defaultBitmap
                    }
                )
            }
            null -> {}
        }
    }

    val tabItem:RTabTopItem<*>
        get() = mTabItem

    /**
     * Takes a colour string that Color.parseColor understands, such as "#FF0000", or an already
     * packed colour Int; other types fail the cast.
     */
    @ColorInt
    fun getTextColor(color: Any):Int = when(color){
        is String -> Color.parseColor(color)
        else -> color as Int
    }

    override fun resetHeight(@Px height: Int) {
        // Needs existing layout params, as after the view is added to a parent.
        layoutParams = layoutParams.apply { this.height = height }
    }

    override fun onTabActiveChange(index: Int, prevItem: RTabTopItem<*>?, nextItem: RTabTopItem<*>) {
        // Each tab hears every change, so it ignores changes where it is neither the previous nor
        // the next item.
        if (prevItem != mTabItem && nextItem != mTabItem) return
        if (prevItem == nextItem) return
        // Otherwise this tab must be nextItem and becomes active.
        if (prevItem == mTabItem){
            //反激活
            inflateInfo(active = false, init = false)
        }else{
            //激活
            inflateInfo(active = true, init = false)
        }
    }

    override fun setTabItem(data: RTabTopItem<*>) {
        mTabItem = data
        inflateInfo()
    }
}
