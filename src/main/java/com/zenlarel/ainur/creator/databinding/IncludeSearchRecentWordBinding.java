/*
 * Declares the binding for the recent-search-word layout. It holds the layout's flow container and
 * two text views, stores the canDelete and searchTitle variables, and offers inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.include_search_recent_word. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. The setters are abstract, so the
 * subclass decides how a new value is queued for rebinding; the getters only return the stored
 * fields.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.zenlarel.ainur.creator.R;

public abstract class IncludeSearchRecentWordBinding extends ViewDataBinding {
  /**
   * getCanDelete reads this field. The subclass setter writes it and then schedules a rebind, so a
   * direct write to the field changes no view.
   */
  @Bindable
  public Boolean mCanDelete;

  @Bindable
  public String mSearchTitle;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvDelete;

  /**
   * The three views arrive already cast from the subclass's view map, and _localFieldCount is
   * passed straight through to ViewDataBinding.
   */
  public IncludeSearchRecentWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, TextView textView3, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.textView3 = textView3;
    this.tvDelete = tvDelete;
  }

  /**
   * getCanDelete reads mCanDelete, so an implementation has to store the value there for the
   * getter to see it.
   */
  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setSearchTitle(@Nullable String searchTitle);

  @Nullable
  public String getSearchTitle() {
    return mSearchTitle;
  }

  @NonNull
  public static IncludeSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeSearchRecentWordBinding>inflateInternal(inflater, R.layout.include_search_recent_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSearchRecentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSearchRecentWordBinding>inflateInternal(inflater, R.layout.include_search_recent_word, null, false, component);
  }

  public static IncludeSearchRecentWordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSearchRecentWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks the binding class by layout id, which is why the result can be cast
    // to this type.
    return (IncludeSearchRecentWordBinding)bind(component, view, R.layout.include_search_recent_word);
  }
}
