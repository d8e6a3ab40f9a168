/*
 * Exposes the views of R.layout.layout_setting_item as final fields: the arrow, the blank spacer,
 * the container, the image and the key text. It also holds a bindable SettingItem and provides
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * constructor receives each view already resolved by the subclass. setItem is abstract, so the
 * subclass decides how the item reaches the views. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.ainur.user.model.SettingItem;

public abstract class LayoutSettingItemBinding extends ViewDataBinding {
  /**
   * The five view fields are assigned once in the constructor from the subclass binding array and
   * are marked non-null.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View blank;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvKey;

  /**
   * The current row model, written by the subclass setItem. A null value is allowed, and the
   * subclass then shows its defaults.
   */
  @Bindable
  public SettingItem mItem;

  /**
   * The view parameters arrive in a fixed order: arrow, blank, container, image, key text. The
   * subclass casts its slots in that same order.
   */
  public LayoutSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, View blank, ConstraintLayout clContainer, ImageView ivImage,
      TextView tvKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.blank = blank;
    this.clContainer = clContainer;
    this.ivImage = ivImage;
    this.tvKey = tvKey;
  }

  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this factory to layout_setting_item.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached, so the caller must attach it.
    return ViewDataBinding.<LayoutSettingItemBinding>inflateInternal(inflater, R.layout.layout_setting_item, null, false, component);
  }

  public static LayoutSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_setting_item.
    return (LayoutSettingItemBinding)bind(component, view, R.layout.layout_setting_item);
  }
}
