/*
 * Declares the data-binding base for activity_chorus_list. Its constructor receives the views that
 * have ids, and its static inflate and bind methods create the binding. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * Those overloads do the work through inflateInternal or ViewDataBinding.bind, using this layout's
 * id.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_chorus_list that have ids. ActivityChorusListBindingImpl fills the
 * fields and does the binding.
 */
public abstract class ActivityChorusListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSlideGuideRoot;
  @NonNull
  public final android.widget.ImageView ivCover;
  @NonNull
  public final android.widget.ImageView ivGuideFinger;
  @NonNull
  public final android.widget.ImageView ivGuideSlideup;
  @NonNull
  public final tech.obnevik.ui.slidableLayout.SlidableLayout slidableLayout;
  @NonNull
  public final android.view.View vMaskCover;

  public ActivityChorusListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clSlideGuideRoot
      , android.widget.ImageView ivCover
      , android.widget.ImageView ivGuideFinger
      , android.widget.ImageView ivGuideSlideup
      , tech.obnevik.ui.slidableLayout.SlidableLayout slidableLayout
      , android.view.View vMaskCover
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSlideGuideRoot = clSlideGuideRoot;
    this.ivCover = ivCover;
    this.ivGuideFinger = ivGuideFinger;
    this.ivGuideSlideup = ivGuideSlideup;
    this.slidableLayout = slidableLayout;
    this.vMaskCover = vMaskCover;
  }
  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this class. For this layout id the creator mapper builds
    // ActivityChorusListBindingImpl.
    return (ActivityChorusListBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_chorus_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Works like the four-argument form with no parent and attachToRoot false, so the root comes
    // back detached.
    return (ActivityChorusListBinding) inflateInternal(inflater, com.zenlarel.ainur.creator.R.layout.activity_chorus_list, null, false, component);
  }
  public static ActivityChorusListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityChorusListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The creator mapper accepts this layout only when the view's tag is
    // 'layout/activity_chorus_list_0'. An untagged view raises RuntimeException, and any other tag
    // raises IllegalArgumentException.
    return (ActivityChorusListBinding)bind(component, view, com.zenlarel.ainur.creator.R.layout.activity_chorus_list);
  }
}
