/*
 * Binds the recharge item layout to a UserGift. It holds no view fields, only the bindable gift,
 * and the static bind and inflate methods fall back to DataBindingUtil's default component. They
 * cast what ViewDataBinding's bind or inflateInternal returns for R.layout.layout_item_recharge,
 * leaving setGiftData to a subclass.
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
import com.zenlarel.common.model.UserGift;

public abstract class LayoutItemRechargeBinding extends ViewDataBinding {
  /**
   * Set through setGiftData and read by getGiftData; it is null until a gift is set.
   */
  @Bindable
  public UserGift mGiftData;

  /**
   * No views are passed in, so a subclass must keep its own references to the views it fills.
   */
  public LayoutItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGiftData(@Nullable UserGift giftData);

  @Nullable
  public UserGift getGiftData() {
    return mGiftData;
  }

  public static LayoutItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_item_recharge so the cast to this type holds.
    return (LayoutItemRechargeBinding)bind(component, view, R.layout.layout_item_recharge);
  }

  @NonNull
  public static LayoutItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new view to root only when attachToRoot is true.
    return (LayoutItemRechargeBinding)inflateInternal(inflater, R.layout.layout_item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, leaving the caller to add the returned view to a parent.
    return (LayoutItemRechargeBinding)inflateInternal(inflater, R.layout.layout_item_recharge, null, false, component);
  }
}
