/*
 * Typed holder for the layout_item_following row. Its only exposed view is a ProfileInfoView and
 * it declares no bindable variables, so callers fill that view directly. The static factories
 * inflate or bind against R.layout.layout_item_following, and the overloads without a component
 * argument use the default one.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.ui.ProfileInfoView;

public abstract class LayoutItemFollowingBinding extends ViewDataBinding {
  @NonNull
  public final ProfileInfoView profileInfo;

  /**
   * The profile view arrives from the subclass after it has mapped the inflated hierarchy, and
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  public LayoutItemFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileInfoView profileInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileInfo = profileInfo;
  }

  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemFollowingBinding>inflateInternal(inflater, R.layout.layout_item_following, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the returned
    // root itself.
    return ViewDataBinding.<LayoutItemFollowingBinding>inflateInternal(inflater, R.layout.layout_item_following, null, false, component);
  }

  public static LayoutItemFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_following.
    return (LayoutItemFollowingBinding)bind(component, view, R.layout.layout_item_following);
  }
}
