/*
 * Provides the typed ways to inflate the include_search_bar layout, or attach to one already
 * inflated, through the data binding framework. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching deprecated overload. That overload then
 * calls the base class's inflateInternal or bind with the layout resource. The object returned is
 * created by the framework's mapping for that layout, not by this class.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;

public abstract class IncludeSearchBarBinding extends ViewDataBinding {
  /**
   * The local field count tells the base class how many observable slots to reserve; the search
   * bar subclass passes 1.
   */
  public IncludeSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed unchanged to inflateInternal together with the caller's
    // parent and attach flag.
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the view is created detached, without layout params
    // taken from a parent.
    return ViewDataBinding.<IncludeSearchBarBinding>inflateInternal(inflater, R.layout.include_search_bar, null, false, component);
  }

  public static IncludeSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_search_bar layout, otherwise the framework's lookup
    // cannot produce this binding type for the cast.
    return (IncludeSearchBarBinding)bind(component, view, R.layout.include_search_bar);
  }
}
