/*
 * Declares the data-binding type for item_debug_tool: no view fields and one bindable
 * DebugFunction, itemData, whose setter the subclass implements. Every inflate overload hands the
 * layout id to ViewDataBinding.inflateInternal, using DataBindingUtil's default component unless
 * one is given. bind resolves the binding for an already inflated row and casts it to this type.
 */
package com.zenlarel.common.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.debug.tools.model.DebugFunction;
import com.zenlarel.common.debugtools.R;

/**
 * Binding for item_debug_tool: one row of the debug tools list, whose text is the tool's name.
 */
public abstract class ItemDebugToolBinding extends ViewDataBinding {
  /**
   * Null until setItemData runs, and getItemData returns it exactly as stored.
   */
  @Bindable
  public DebugFunction mItemData;

  /**
   * No view fields are passed, because the only bound view is the root.
   */
  public ItemDebugToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemData(@Nullable DebugFunction itemData);

  @Nullable
  public DebugFunction getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so inflateInternal does any attaching itself.
    return ViewDataBinding.<ItemDebugToolBinding>inflateInternal(inflater, R.layout.item_debug_tool, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDebugToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebugToolBinding>inflateInternal(inflater, R.layout.item_debug_tool, null, false, component);
  }

  public static ItemDebugToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDebugToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the item_debug_tool layout id through the given component.
    return (ItemDebugToolBinding)bind(component, view, R.layout.item_debug_tool);
  }
}
