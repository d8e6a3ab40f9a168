package com.zenlarel.common.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Vertical counterpart of DepthPageTransformer, using height and translationY and never changing
 * translationZ.
 */
class OverlayPageTransformer : ViewPager2.PageTransformer{

    companion object Factory{}

    override fun transformPage(view: View, position: Float) {
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen before the current one.
                view.alpha = 0f
            }
            // Resets the properties the next branch changes, so a page moving back from (0,1] is
            // fully opaque, unshifted and unscaled.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the previous page
                view.alpha = 1f
                view.translationY = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // At position 0.25 the values are alpha 0.75 and translationY = -0.25 * height, which
            // holds the page in place while the next one covers it.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationY = pageHeight * -position

                // The page keeps its full scale
                val scaleFactor = (1f + (1 - kotlin.math.abs(position)) * 0f)
                // The multiplier is 0, so scaleFactor is always 1.
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen after the current one.
                view.alpha = 0f
            }
        }
    }


}
