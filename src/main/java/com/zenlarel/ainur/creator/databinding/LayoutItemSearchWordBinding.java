/*
 * Binding for the search-word item layout, whose only state is the bindable text string. It has no
 * view fields, because the subclass writes the text onto the root view. The factories resolve to
 * R.layout.layout_item_search_word, and the shorter ones pass the default binding component.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

public abstract class LayoutItemSearchWordBinding extends ViewDataBinding {
  /**
   * getText reads this field. The subclass setter assigns it and then schedules a rebind, so
   * writing the field directly leaves the view unchanged.
   */
  @Bindable
  public String mText;

  /**
   * No views are passed because the layout's only bound view is its root.
   */
  public LayoutItemSearchWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value in mText for getText to return it.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchWordBinding>inflateInternal(inflater, R.layout.layout_item_search_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemSearchWordBinding>inflateInternal(inflater, R.layout.layout_item_search_word, null, false, component);
  }

  public static LayoutItemSearchWordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemSearchWordBinding)bind(component, view, R.layout.layout_item_search_word);
  }
}
