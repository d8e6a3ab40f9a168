/*
 * Declares the data-binding type for popup_cover_grid, exposing its paging view and confirm text
 * with no bindable variables. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind for that layout id. When the caller passes no binding component, the
 * default one is filled in. Instances come from those framework calls rather than from a
 * constructor call here.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.component.PagingView;

import tech.obnevik.common.R;

public abstract class PopupCoverGridBinding extends ViewDataBinding {
  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView tvConfirm;

  public PopupCoverGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagingView pageView, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageView = pageView;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<PopupCoverGridBinding>inflateInternal(inflater, R.layout.popup_cover_grid, null, false, bindingComponent);
  }

  @NonNull
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCoverGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<PopupCoverGridBinding>inflateInternal(inflater, R.layout.popup_cover_grid, root, attachToRoot, bindingComponent);
  }

  public static PopupCoverGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCoverGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the framework returning a PopupCoverGridBinding subtype for this layout
    // id.
    return (PopupCoverGridBinding)bind(bindingComponent, view, R.layout.popup_cover_grid);
  }
}
