/*
 * Declares the views of the include_item_chorus layout and three bindable values: a ChorusData, a
 * Boolean liked flag and a String likes count. Each of the nine chorus slots is a nested
 * LayoutItemChorusAvatarBinding, so that slot's own views and variables are reached through it.
 * This class only holds references and values; its setters are abstract, so a subclass must
 * implement them. Instances come from the inflate overloads, which reach inflateInternal with
 * include_item_chorus, or from bind on a view that is already inflated.
 */
package tech.obnevik.common.databinding;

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

import com.zenlarel.common.model.ChorusData;

import tech.obnevik.common.R;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public abstract class IncludeItemChorusBinding extends ViewDataBinding {
  /**
   * The nine slots are separate fields with no array or list over them, so code that handles each
   * slot must name each field.
   */
  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo1;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo2;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo3;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo4;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo5;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo6;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo7;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo8;

  @NonNull
  public final LayoutItemChorusAvatarBinding chorusVideo9;

  @NonNull
  public final LinearLayout clChorusVideo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llAudioAvatar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final ManyLyricsView lrcView;

  @NonNull
  public final TextView tvJoin;

  /**
   * These fields are public; each getter returns its field directly, so a value written to the
   * field without its setter is returned by the getter, but this class does nothing else with it.
   */
  @Bindable
  public ChorusData mData;

  @Bindable
  public Boolean mIsLiked;

  /**
   * Held as a String, so any number formatting must happen before the value is set.
   */
  @Bindable
  public String mLikesCount;

  /**
   * The nested bindings and views arrive already looked up; after passing the local field count to
   * ViewDataBinding, the constructor only assigns them.
   */
  public IncludeItemChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemChorusAvatarBinding chorusVideo1, LayoutItemChorusAvatarBinding chorusVideo2,
      LayoutItemChorusAvatarBinding chorusVideo3, LayoutItemChorusAvatarBinding chorusVideo4,
      LayoutItemChorusAvatarBinding chorusVideo5, LayoutItemChorusAvatarBinding chorusVideo6,
      LayoutItemChorusAvatarBinding chorusVideo7, LayoutItemChorusAvatarBinding chorusVideo8,
      LayoutItemChorusAvatarBinding chorusVideo9, LinearLayout clChorusVideo, ImageView ivShare,
      ImageView ivThumb, ConstraintLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout llAudioAvatar, LinearLayout llShare, LinearLayout llThumb,
      ManyLyricsView lrcView, TextView tvJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chorusVideo1 = chorusVideo1;
    this.chorusVideo2 = chorusVideo2;
    this.chorusVideo3 = chorusVideo3;
    this.chorusVideo4 = chorusVideo4;
    this.chorusVideo5 = chorusVideo5;
    this.chorusVideo6 = chorusVideo6;
    this.chorusVideo7 = chorusVideo7;
    this.chorusVideo8 = chorusVideo8;
    this.chorusVideo9 = chorusVideo9;
    this.clChorusVideo = clChorusVideo;
    this.ivShare = ivShare;
    this.ivThumb = ivThumb;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llAudioAvatar = llAudioAvatar;
    this.llShare = llShare;
    this.llThumb = llThumb;
    this.lrcView = lrcView;
    this.tvJoin = tvJoin;
  }

  public abstract void setData(@Nullable ChorusData data);

  @Nullable
  public ChorusData getData() {
    return mData;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setLikesCount(@Nullable String likesCount);

  @Nullable
  public String getLikesCount() {
    return mLikesCount;
  }

  @NonNull
  public static IncludeItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads
    // that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeItemChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemChorusBinding>inflateInternal(inflater, R.layout.include_item_chorus, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeItemChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated unattached, and the caller
    // adds getRoot() to a parent.
    return ViewDataBinding.<IncludeItemChorusBinding>inflateInternal(inflater, R.layout.include_item_chorus, null, false, component);
  }

  public static IncludeItemChorusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from include_item_chorus.
    return (IncludeItemChorusBinding)bind(component, view, R.layout.include_item_chorus);
  }
}
