/*
 * Declares the data-binding contract for popup_base_layout: typed references to its root, top bar,
 * title, close icon and content container, plus a bindable isDarkMode variable. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind for that layout id, and uses the
 * default binding component when none is given. The abstract setter leaves change tracking and
 * view updates to the concrete subclass, which reads mIsDarkMode when it rebinds.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class PopupBaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupBase;

  @NonNull
  public final IconFontTextView popupClose;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final LinearLayout popupTopBar;

  /**
   * Boxed so it can be null; the subclass marks it dirty only in setIsDarkMode, so assigning the
   * field directly does not refresh the views.
   */
  @Bindable
  public Boolean mIsDarkMode;

  public PopupBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupBase, IconFontTextView popupClose, FrameLayout popupContainer,
      TextView popupTitle, LinearLayout popupTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupBase = popupBase;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.popupTitle = popupTitle;
    this.popupTopBar = popupTopBar;
  }

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @NonNull
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and attachToRoot false, so the returned view is detached and the caller
    // places it.
    return ViewDataBinding.<PopupBaseLayoutBinding>inflateInternal(inflater, R.layout.popup_base_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<PopupBaseLayoutBinding>inflateInternal(inflater, R.layout.popup_base_layout, root, attachToRoot, bindingComponent);
  }

  public static PopupBaseLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBaseLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the framework returning a PopupBaseLayoutBinding subtype for this layout
    // id.
    return (PopupBaseLayoutBinding)bind(bindingComponent, view, R.layout.popup_base_layout);
  }
}
