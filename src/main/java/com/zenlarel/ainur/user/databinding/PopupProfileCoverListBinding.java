/*
 * Exposes a PagingView and a confirm TextView from R.layout.popup_profile_cover_list, with static
 * factories that inflate the layout or bind a view already inflated from it. It declares no
 * bindable variables, so callers drive the views directly through the two fields. Overloads
 * without a component argument forward the default component from DataBindingUtil.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.component.PagingView;

public abstract class PopupProfileCoverListBinding extends ViewDataBinding {
  /**
   * The two view fields are assigned once in the constructor from slots 1 and 2 of the subclass
   * binding array.
   */
  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass passes 0 as _localFieldCount because nothing is observed.
   */
  public PopupProfileCoverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingView pageView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this factory to popup_profile_cover_list.
    return ViewDataBinding.<PopupProfileCoverListBinding>inflateInternal(inflater, R.layout.popup_profile_cover_list, parent, attachToParent, component);
  }

  @NonNull
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupProfileCoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must attach it.
    return ViewDataBinding.<PopupProfileCoverListBinding>inflateInternal(inflater, R.layout.popup_profile_cover_list, null, false, component);
  }

  public static PopupProfileCoverListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupProfileCoverListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_profile_cover_list.
    return (PopupProfileCoverListBinding)bind(component, view, R.layout.popup_profile_cover_list);
  }
}
