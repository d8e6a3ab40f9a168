/*
 * Binds the message list item layout to a MessageData: it keeps final references to eight of the
 * layout's views and one bindable MessageData. Its static bind and inflate methods build an
 * instance for R.layout.layout_item_message. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those cast what
 * ViewDataBinding's bind or inflateInternal returns. setData is abstract, so a subclass decides
 * how a new value marks the views for refresh, while getData just reads the field back.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.ainur.user.model.MessageData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView flCover;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final IconFontTextView iconFontTextView2;

  @NonNull
  public final IconFontTextView iftFollow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMsgType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setData; it stays null until a value is set, and getData returns
   * it unchanged.
   */
  @Bindable
  public MessageData mData;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flCover, FrameLayout frameLayout2, IconFontTextView iconFontTextView2,
      IconFontTextView iftFollow, ImageView ivIcon, ImageView ivMsgType, TextView textView3,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.frameLayout2 = frameLayout2;
    this.iconFontTextView2 = iconFontTextView2;
    this.iftFollow = iftFollow;
    this.ivIcon = ivIcon;
    this.ivMsgType = ivMsgType;
    this.textView3 = textView3;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MessageData data);

  @Nullable
  public MessageData getData() {
    return mData;
  }

  public static LayoutItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of layout_item_message, so the binding returned for
    // it is this type.
    return (LayoutItemMessageBinding)bind(component, view, R.layout.layout_item_message);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when attachToRoot is true; root may be null when the
    // caller attaches the view later.
    return (LayoutItemMessageBinding)inflateInternal(inflater, R.layout.layout_item_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and the
    // caller must add it.
    return (LayoutItemMessageBinding)inflateInternal(inflater, R.layout.layout_item_message, null, false, component);
  }
}
