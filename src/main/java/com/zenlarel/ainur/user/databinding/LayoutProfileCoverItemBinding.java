/*
 * Holds a cover string and a selected flag for the layout R.layout.layout_profile_cover_item, and
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * The setters are abstract, so the concrete subclass decides how a change reaches the views. The
 * getters only return the stored fields. Each inflate and bind overload without a component
 * argument forwards to its component-taking twin with DataBindingUtil.getDefaultComponent().
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;

public abstract class LayoutProfileCoverItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass setCover and returned by getCover. It may be null.
   */
  @Bindable
  public String mCover;

  /**
   * Written by the subclass setSelected. Null is allowed, and the subclass treats it as false when
   * it decides visibility.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * The subclass passes 0 as _localFieldCount because it registers no observable fields to watch.
   */
  public LayoutProfileCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this factory to layout_profile_cover_item. The type argument fixes the
    // returned binding type.
    return ViewDataBinding.<LayoutProfileCoverItemBinding>inflateInternal(inflater, R.layout.layout_profile_cover_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without container layout params, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<LayoutProfileCoverItemBinding>inflateInternal(inflater, R.layout.layout_profile_cover_item, null, false, component);
  }

  public static LayoutProfileCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_profile_cover_item. A view from another
    // layout gives a different binding type.
    return (LayoutProfileCoverItemBinding)bind(component, view, R.layout.layout_profile_cover_item);
  }
}
