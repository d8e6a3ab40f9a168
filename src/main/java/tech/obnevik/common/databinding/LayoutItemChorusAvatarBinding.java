/*
 * Gives typed access to the views of the layout_item_chorus_avatar layout and declares its two
 * bindable variables, showArtist and weight. The static inflate and bind factories pass the layout
 * to the Data Binding library, which creates the concrete subclass that implements the abstract
 * setters. The getters only return the stored fields. The constructor receives views already found
 * in the inflated tree, so every view field is fixed once construction ends.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemChorusAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoRoot;

  @NonNull
  public final IconFontTextView ifCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View viewMask;

  @NonNull
  public final ImageView emptyCover;

  @NonNull
  public final ImageView ivStyleVideoMask;

  @NonNull
  public final View ivCreator;

  @NonNull
  public final View ivGift;

  /**
   * Assigned by the subclass setter and returned by getShowArtist. It may be null because the
   * setter accepts null.
   */
  @Bindable
  public Boolean mShowArtist;

  @Bindable
  public Integer mWeight;

  public LayoutItemChorusAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoRoot, IconFontTextView ifCover, ImageView ivCover,
      TXCloudVideoView videoView, View viewMask, ImageView emptyCover, ImageView ivStyleVideoMask,
      View ivCreator, View ivGift) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    // The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoRoot = flVideoRoot;
    this.ifCover = ifCover;
    this.ivCover = ivCover;
    this.videoView = videoView;
    this.viewMask = viewMask;
    this.emptyCover = emptyCover;
    this.ivStyleVideoMask = ivStyleVideoMask;
    this.ivCreator = ivCreator;
    this.ivGift = ivGift;
  }

  /**
   * The subclass stores the value and schedules a rebind that shows or hides the artist image.
   */
  public abstract void setShowArtist(@Nullable Boolean showArtist);

  @Nullable
  public Boolean getShowArtist() {
    return mShowArtist;
  }

  public abstract void setWeight(@Nullable Integer weight);

  @Nullable
  public Integer getWeight() {
    return mWeight;
  }

  @NonNull
  public static LayoutItemChorusAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is true the new tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_chorus_avatar and returns its binding. root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<LayoutItemChorusAvatarBinding>inflateInternal(inflater, R.layout.layout_item_chorus_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChorusAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree has no parent and gets no layout parameters
    // from one.
    return ViewDataBinding.<LayoutItemChorusAvatarBinding>inflateInternal(inflater, R.layout.layout_item_chorus_avatar, null, false, component);
  }

  public static LayoutItemChorusAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChorusAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from layout_item_chorus_avatar. The cast
    // assumes the view came from that layout.
    return (LayoutItemChorusAvatarBinding)bind(component, view, R.layout.layout_item_chorus_avatar);
  }
}
