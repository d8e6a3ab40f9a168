/*
 * Declares the views of the chorus edit item layout, including a video view, a Lottie animation
 * view, a play icon and a delete image, along with one bindable ChorusTrack and the factories that
 * inflate or bind the layout. The view references arrive through the constructor and stay final.
 * setTrackData is abstract, so a subclass defines how a new track reaches the views, while
 * getTrackData returns the stored field. All inflate and bind overloads resolve to
 * layout_item_chorus_edit, and the shorter ones supply DataBindingUtil's default component.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenlarel.common.model.ChorusTrack;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemChorusEditBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final FrameLayout flTrackContainer;
    @NonNull
    public final IconFontTextView iftPlayIcon;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LottieAnimationView lottieSound;
    @NonNull
    public final TXCloudVideoView videoView;
    /**
     * Set only through a subclass's setTrackData, and it may be null.
     */
    @Bindable
    public ChorusTrack mTrackData;

    public LayoutItemChorusEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContainer, FrameLayout flTrackContainer, IconFontTextView iftPlayIcon,
        ImageView ivDelete, LottieAnimationView lottieSound, TXCloudVideoView videoView) {
        // The local field count passed up sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.flTrackContainer = flTrackContainer;
        this.iftPlayIcon = iftPlayIcon;
        this.ivDelete = ivDelete;
        this.lottieSound = lottieSound;
        this.videoView = videoView;
    }

    public abstract void setTrackData(@Nullable ChorusTrack trackData);

    @Nullable
    public ChorusTrack getTrackData() {
        return mTrackData;
    }

    /**
     * attachToRoot decides whether the inflated root is added to the given parent; otherwise the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static LayoutItemChorusEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemChorusEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutItemChorusEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_chorus_edit, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static LayoutItemChorusEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutItemChorusEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (LayoutItemChorusEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_chorus_edit, null, false, component);
    }

    public static LayoutItemChorusEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base binding returned for layout_item_chorus_edit to this type, using the
     * component the caller passes in.
     */
    @Deprecated
    public static LayoutItemChorusEditBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutItemChorusEditBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_chorus_edit);
    }
}
