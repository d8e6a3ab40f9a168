/*
 * Refresh header showing a prompt and an icon: each state callback rewrites the prompt, and the
 * icon spins from onRefresh until onFinish clears it.
 */
package tech.obnevik.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RViewTextHeaderBinding

class SimpleHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RefreshHeader(context, attrs, defStyleAttr) {

    /**
     * Set in init; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: RViewTextHeaderBinding

    override fun init() {
        // attachToParent true adds the inflated layout as this header's child.
        viewBinding = RViewTextHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinish() {
        viewBinding.headerImage.clearAnimation()
    }

    override fun onOver() {
        viewBinding.headerText.text = "松开刷新"
    }

    override fun onRefresh() {
        viewBinding.headerText.text = "正在刷新..."
        // A linear interpolator keeps the spin at constant speed instead of easing at each cycle.
        AnimationUtils.loadAnimation(context, R.anim.rotate_anim).apply {
            interpolator = LinearInterpolator()
            viewBinding.headerImage.startAnimation(this)
        }
    }

    override fun onScroll(scrollY: Int, pullRefreshHeight: Int) {

    }

    override fun onVisible() {
        viewBinding.headerText.text = "下拉刷新"
    }
}
