/*
 * Builds an unstarted animator moving a view's translationY through the given pixel values.
 */
package core.app.common.anim

import android.animation.ObjectAnimator
import android.view.View

object ImageAnimator {
    // 上下移动: values是依次经过的translationY(px)
    fun animate(view: View, vararg values: Float): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "translationY", *values)
}
