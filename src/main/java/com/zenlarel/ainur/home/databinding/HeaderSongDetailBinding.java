/*
 * Declares the typed binding for the header_song_detail layout: public fields hold the cover
 * container, the cover image, three text views, an icon-font view and a create label, and
 * mDetailData holds the ExcerptData they display. The static inflate and bind methods pass the
 * layout id to ViewDataBinding, which builds the concrete subclass and wires the views.
 * setDetailData is abstract so that subclass can flag the change and schedule a rebind. Callers
 * should set data through setDetailData, because assigning mDetailData directly schedules nothing.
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

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ExcerptData;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class HeaderSongDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flCover;

  @NonNull
  public final IconFontTextView iconFontTextView3;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCreate;

  /**
   * The subclass reads this on each rebind; null is allowed and leaves the bound texts and image
   * value null.
   */
  @Bindable
  public ExcerptData mDetailData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located by the caller.
   */
  public HeaderSongDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flCover, IconFontTextView iconFontTextView3, ImageView ivCover,
      TextView textView, TextView textView2, TextView textView4, TextView tvCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCover = flCover;
    this.iconFontTextView3 = iconFontTextView3;
    this.ivCover = ivCover;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvCreate = tvCreate;
  }

  public abstract void setDetailData(@Nullable ExcerptData detailData);

  @Nullable
  public ExcerptData getDetailData() {
    return mDetailData;
  }

  @NonNull
  public static HeaderSongDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates header_song_detail and returns the binding created for it; when
    // attachToRoot is true the result is added to root.
    return ViewDataBinding.<HeaderSongDetailBinding>inflateInternal(inflater, R.layout.header_song_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderSongDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderSongDetailBinding>inflateInternal(inflater, R.layout.header_song_detail, null, false, component);
  }

  public static HeaderSongDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSongDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from header_song_detail.
    return (HeaderSongDetailBinding)bind(component, view, R.layout.header_song_detail);
  }
}
