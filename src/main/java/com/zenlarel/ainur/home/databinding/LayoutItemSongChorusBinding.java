/*
 * Declares the public interface of the chorus song item layout. It exposes the views found by id,
 * three nested avatar bindings and three bindable variables: isLiked, likesCount and data. Callers
 * inflate or bind through the static methods, which go through the default-component overloads to
 * the base class's inflateInternal or bind with layout_item_song_chorus. The setters are abstract
 * so the subclass can record which variable changed and schedule a rebind; the getters only return
 * the stored fields.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.model.ChorusData;

import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding;

public abstract class LayoutItemSongChorusBinding extends ViewDataBinding {
  /**
   * Binding for the first included avatar layout; the subclass passes invalidation, the lifecycle
   * owner and pending checks on to this one and the other two.
   */
  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo1;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo2;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo3;

  /**
   * This field and the views below are taken from the mapped view array by the subclass
   * constructor and are fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout flCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Read by the subclass's executeBindings; there a null value is unboxed with safeUnbox and
   * counts as false.
   */
  @Bindable
  public Boolean mIsLiked;

  /**
   * Shown as-is in the like count text; only a change here or a full refresh rewrites that text.
   */
  @Bindable
  public String mLikesCount;

  /**
   * Source for the cover image, the join count, the recommendation text and, together with
   * isLiked, the like icon.
   */
  @Bindable
  public ChorusData mData;

  /**
   * Receives views already located by the subclass, which pulls them out of the array built by
   * mapBindings.
   */
  public LayoutItemSongChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemChorusAvatarBinding chorusVideo1, LayoutItemChorusAvatarBinding chorusVideo2,
      LayoutItemChorusAvatarBinding chorusVideo3, ConstraintLayout flCover, ImageView ivCover,
      ImageView ivHot, LinearLayout linearLayout3, LinearLayout llThumb, TextView textView5,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chorusVideo1 = chorusVideo1;
    this.chorusVideo2 = chorusVideo2;
    this.chorusVideo3 = chorusVideo3;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivHot = ivHot;
    this.linearLayout3 = linearLayout3;
    this.llThumb = llThumb;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @NonNull
  public static LayoutItemSongChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSongChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal along with the parent and
    // attach flag.
    return ViewDataBinding.<LayoutItemSongChorusBinding>inflateInternal(inflater, R.layout.layout_item_song_chorus, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSongChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemSongChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag leave the inflated item detached and without parent
    // layout params.
    return ViewDataBinding.<LayoutItemSongChorusBinding>inflateInternal(inflater, R.layout.layout_item_song_chorus, null, false, component);
  }

  public static LayoutItemSongChorusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSongChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a layout_item_song_chorus layout.
    return (LayoutItemSongChorusBinding)bind(component, view, R.layout.layout_item_song_chorus);
  }

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  /**
   * The subclass implementation marks the isLiked dirty bit and requests a rebind; writing the
   * field alone does not refresh the views.
   */
  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public String getLikesCount() {
    return mLikesCount;
  }

  /**
   * In the subclass this sets bit 0x10, which only affects the like count text.
   */
  public abstract void setLikesCount(@Nullable String likesCount);

  @Nullable
  public ChorusData getData() {
    return mData;
  }

  /**
   * In the subclass this sets bit 0x20, so a new data object refreshes the icon, the cover and
   * both text fields.
   */
  public abstract void setData(@Nullable ChorusData data);
}
