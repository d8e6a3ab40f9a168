package com.zenlarel.common.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DepthPageTransformer : ViewPager2.PageTransformer{

    companion object Factory{}

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        when {
            // Only alpha is set here; other properties keep whatever an earlier branch left.
            position < -1 -> { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            }
            // Resets every property the next branch changes, so a page moving back from (0,1] does
            // not keep a fade, offset, depth or scale.
            position <= 0 -> { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            // At position 0.5 the values are alpha 0.5, translationX = -width/2 (which cancels
            // half the slide and keeps the page in place), and scale 0.75 + 0.5 * 0.25 = 0.875.
            position <= 1 -> { // (0,1]
                // Fade the page out.
                view.alpha = 1 - position

                // Counteract the default slide transition
                view.translationX = pageWidth * -position
                // Move it behind the left page
                view.translationZ = -1f

                // Scale the page down (between 0.75 and 1)
                val scaleFactor = (0.75f + (1 - kotlin.math.abs(position)) * 0.25f)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
            }
            else -> { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }


}
