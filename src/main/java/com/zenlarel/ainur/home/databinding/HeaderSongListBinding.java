/*
 * Declares the typed binding for the header_song_list layout, exposing the nested search bar
 * binding and a PagingView. It has no data variables, so it only carries views. The static methods
 * route inflation and binding through ViewDataBinding with the header_song_list layout id, and the
 * concrete subclass fills the fields.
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
import com.zenlarel.common.component.PagingView;

public abstract class HeaderSongListBinding extends ViewDataBinding {
  /**
   * A binding of its own for the included search bar, so its views and variables are reached
   * through it rather than through this class.
   */
  @NonNull
  public final IncludeSearchBarBinding includeSearch;

  @NonNull
  public final PagingView pageView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  public HeaderSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchBarBinding includeSearch, PagingView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.pageView = pageView;
  }

  @NonNull
  public static HeaderSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_song_list and returns its binding; the result is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<HeaderSongListBinding>inflateInternal(inflater, R.layout.header_song_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSongListBinding>inflateInternal(inflater, R.layout.header_song_list, null, false, component);
  }

  public static HeaderSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from header_song_list.
    return (HeaderSongListBinding)bind(component, view, R.layout.header_song_list);
  }
}
