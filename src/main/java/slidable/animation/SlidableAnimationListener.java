/*
 * Forwards every frame of a ValueAnimator to SlidableLayout.GestureCallback.updateSlideAnimation,
 * together with the layout, the content and target views and the start and end offsets. These
 * values are final and fixed at construction, so a slide with different offsets needs a new
 * listener.
 */
package slidable.animation;

import android.animation.ValueAnimator;
import android.view.View;

import tech.obnevik.ui.slidableLayout.SlidableLayout;

public final class SlidableAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SlidableLayout slidableLayout;
    public final View contentView;
    public final View targetView;
    public final int startOffset;
    public final int endOffset;

    public SlidableAnimationListener(SlidableLayout slidableLayout,
                                     View contentView,
                                     View targetView,
                                     int startOffset,
                                     int endOffset) {
        this.slidableLayout = slidableLayout;
        this.contentView = contentView;
        this.targetView = targetView;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // No interpolation happens here; the animator itself is passed through unchanged on each
        // update.
        SlidableLayout.GestureCallback.updateSlideAnimation(slidableLayout, contentView, targetView, startOffset, endOffset, animation);
    }
}
