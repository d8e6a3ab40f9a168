/*
 * Abstract data-binding base for the chorus list item. It exposes nine child views and the
 * bindable ExcerptData variable mData. Subclasses such as LayoutItemChorusBindingImpl implement
 * setData and fill the view fields through the constructor. The static inflate and bind overloads
 * all end in ViewDataBinding, using either the default binding component or one passed in, so that
 * the view and its binding are created together.
 */
package com.zenlarel.ainur.home.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ExcerptData;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public abstract class LayoutItemChorusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCover;

  @NonNull
  public final IconFontTextView iconFontTextView3;

  @NonNull
  public final IconFontTextView ifPause;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ManyLyricsView lrcView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCreate;

  /**
   * Written only by a subclass's setData. getData reads it back as is, and it may be null.
   */
  @Bindable
  public ExcerptData mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * LayoutItemChorusBindingImpl passes 0.
   */
  public LayoutItemChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCover, IconFontTextView iconFontTextView3, IconFontTextView ifPause,
      ImageView ivCover, LottieAnimationView lottieAnimationView, ManyLyricsView lrcView,
      TextView textView, TextView textView2, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.iconFontTextView3 = iconFontTextView3;
    this.ifPause = ifPause;
    this.ivCover = ivCover;
    this.lottieAnimationView = lottieAnimationView;
    this.lrcView = lrcView;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCreate = tvCreate;
  }

  /**
   * In LayoutItemChorusBindingImpl this stores the value, marks flag 0x1 dirty and asks for a
   * rebind, so views change on the next binding pass and not during this call.
   */
  public abstract void setData(@Nullable ExcerptData data);

  @Nullable
  public ExcerptData getData() {
    return mData;
  }

  @NonNull
  public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is the component that binding adapters are
    // looked up on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates layout_item_chorus with no parent and no attaching.
    return ViewDataBinding.<LayoutItemChorusBinding>inflateInternal(inflater, R.layout.layout_item_chorus, null, false, component);
  }

  @NonNull
  public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the parent and the attach flag through to inflateInternal, so the parent's layout
    // params apply to the root.
    return ViewDataBinding.<LayoutItemChorusBinding>inflateInternal(inflater, R.layout.layout_item_chorus, parent, attachToParent, component);
  }

  /**
   * For a view that has already been inflated. The view must be the root of layout_item_chorus.
   */
  public static LayoutItemChorusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mappers. In this module, DataBinderMapperImpl requires the
    // tag "layout/layout_item_chorus_0" and builds LayoutItemChorusBindingImpl, which this cast
    // relies on.
    return (LayoutItemChorusBinding)bind(component, view, R.layout.layout_item_chorus);
  }
}
