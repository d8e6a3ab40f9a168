/*
 * Declares the view handles and the bindable ChorusData for the chorus preview layout, leaving
 * setData to a subclass that schedules view updates. The static inflate and bind methods load or
 * attach the activity_chorus_preview layout through ViewDataBinding and cast the result to this
 * type. The overloads without a component pass DataBindingUtil's default component. The four view
 * fields are final and set once, from views the subclass takes out of the mapped layout.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChorusPreviewBinding extends ViewDataBinding {
    @NonNull
    public final tech.obnevik.ui.icfont.IconFontTextView btnPublish;
    @NonNull
    public final tech.obnevik.ui.icfont.IconFontTextView btnReRecording;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final tech.obnevik.ui.icfont.IconFontTextView ifBack;
    /**
     * Written by setData and returned unchanged by getData; it is null until a model is set.
     */
    @Bindable
    public com.zenlarel.common.model.ChorusData mData;

    public ActivityChorusPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tech.obnevik.ui.icfont.IconFontTextView btnPublish
        , tech.obnevik.ui.icfont.IconFontTextView btnReRecording
        , android.widget.FrameLayout flContainer
        , tech.obnevik.ui.icfont.IconFontTextView ifBack
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.btnReRecording = btnReRecording;
        this.flContainer = flContainer;
        this.ifBack = ifBack;
    }
    public abstract void setData(@Nullable com.zenlarel.common.model.ChorusData Data);
    @Nullable
    public com.zenlarel.common.model.ChorusData getData() {
        return mData;
    }
    @NonNull
    public static ActivityChorusPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChorusPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityChorusPreviewBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_chorus_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChorusPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChorusPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityChorusPreviewBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_chorus_preview, null, false, component);
    }
    public static ActivityChorusPreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChorusPreviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityChorusPreviewBinding)bind(component, view, com.zenlarel.ainur.creator.R.layout.activity_chorus_preview);
    }
}
