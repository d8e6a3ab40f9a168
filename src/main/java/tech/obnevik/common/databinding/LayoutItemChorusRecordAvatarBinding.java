/*
 * Gives typed access to the views of layout_item_chorus_record_avatar, which holds a
 * SquareGLSurfaceView (recordView) next to the video view, and declares three bindable variables:
 * isCompleted, showArtist and weight. The concrete subclass implements the abstract setters, and
 * the getters return the stored fields. The static inflate and bind factories create the binding
 * through the Data Binding library. The constructor fixes every view field.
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
import com.zenlarel.common.media.SquareGLSurfaceView;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemChorusRecordAvatarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoRoot;

  @NonNull
  public final IconFontTextView ifCover;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SquareGLSurfaceView recordView;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View viewMask;

  /**
   * Assigned by the subclass setter, which requests no rebind. getIsCompleted returns whatever
   * value was last set.
   */
  @Bindable
  public Boolean mIsCompleted;

  @Bindable
  public Boolean mShowArtist;

  @Bindable
  public Integer mWeight;

  public LayoutItemChorusRecordAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoRoot, IconFontTextView ifCover, ImageView ivCover,
      SquareGLSurfaceView recordView, TXCloudVideoView videoView, View viewMask) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoRoot = flVideoRoot;
    this.ifCover = ifCover;
    this.ivCover = ivCover;
    this.recordView = recordView;
    this.videoView = videoView;
    this.viewMask = viewMask;
  }

  /**
   * The subclass only stores this value; no view depends on it.
   */
  public abstract void setIsCompleted(@Nullable Boolean isCompleted);

  @Nullable
  public Boolean getIsCompleted() {
    return mIsCompleted;
  }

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
  public static LayoutItemChorusRecordAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusRecordAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_chorus_record_avatar. root supplies layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<LayoutItemChorusRecordAvatarBinding>inflateInternal(inflater, R.layout.layout_item_chorus_record_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemChorusRecordAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemChorusRecordAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree with no layout parameters from a parent.
    return ViewDataBinding.<LayoutItemChorusRecordAvatarBinding>inflateInternal(inflater, R.layout.layout_item_chorus_record_avatar, null, false, component);
  }

  public static LayoutItemChorusRecordAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemChorusRecordAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_chorus_record_avatar.
    return (LayoutItemChorusRecordAvatarBinding)bind(component, view, R.layout.layout_item_chorus_record_avatar);
  }
}
