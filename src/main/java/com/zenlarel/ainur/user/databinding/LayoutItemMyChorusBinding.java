/*
 * Typed holder for the layout_item_my_chorus card. It exposes the cover card, three icon-font text
 * views, the cover image, the avatar row and the title as final fields, plus one bindable
 * ChorusData. setData is abstract so the subclass can mark its dirty bit and schedule a rebind,
 * and getData returns the last value set. The static factories inflate or bind against
 * R.layout.layout_item_my_chorus, with the shorter overloads using the default component.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.model.ChorusData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemMyChorusBinding extends ViewDataBinding {
  @NonNull
  public final CardView flCover;

  @NonNull
  public final IconFontTextView iconFontTextView;

  @NonNull
  public final IconFontTextView iconFontTextView2;

  @NonNull
  public final IconFontTextView iconFontTextView3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout likeAvatar;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last value passed to setData; when it is null, the subclass pushes null text, a null
   * cover source and a null avatar list to the views.
   */
  @Bindable
  public ChorusData mData;

  /**
   * Views arrive in the order the subclass's mapped array supplies them, and _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  public LayoutItemMyChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView flCover, IconFontTextView iconFontTextView, IconFontTextView iconFontTextView2,
      IconFontTextView iconFontTextView3, ImageView imageView2, LinearLayout likeAvatar,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.iconFontTextView = iconFontTextView;
    this.iconFontTextView2 = iconFontTextView2;
    this.iconFontTextView3 = iconFontTextView3;
    this.imageView2 = imageView2;
    this.likeAvatar = likeAvatar;
    this.textView = textView;
  }

  public abstract void setData(@Nullable ChorusData data);

  @Nullable
  public ChorusData getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemMyChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemMyChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMyChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemMyChorusBinding>inflateInternal(inflater, R.layout.layout_item_my_chorus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemMyChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutItemMyChorusBinding>inflateInternal(inflater, R.layout.layout_item_my_chorus, null, false, component);
  }

  public static LayoutItemMyChorusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemMyChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_item_my_chorus.
    return (LayoutItemMyChorusBinding)bind(component, view, R.layout.layout_item_my_chorus);
  }
}
