/*
 * Declares the binding for the fragment_chorus_play layout. It holds public final references to
 * the views the Impl locates, and four bindable variables (likes count, ChorusData, liked flag and
 * PageMode) whose abstract setters FragmentChorusPlayBindingImpl implements. A caller inflates or
 * binds through the static methods, then sets variables. Each setter stores the value and
 * schedules a rebind, and the Impl's executeBindings turns the values into texts, visibility,
 * padding and the like icon. The getters only return the stored fields and trigger no work.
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
import com.zenlarel.common.model.PageMode;
import com.zenlarel.common.ui.ChorusVideosView;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public abstract class FragmentChorusPlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChorusRoot;

  @NonNull
  public final IconFontTextView iftJoinCount;

  @NonNull
  public final ImageView ivHomeCd;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStyleBottomGif;

  @NonNull
  public final ImageView ivStyleFullMask;

  @NonNull
  public final ImageView ivStyleFullMaskBottom;

  @NonNull
  public final ImageView ivStyleRightGif;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llAudioAvatar;

  @NonNull
  public final ConstraintLayout llShare;

  @NonNull
  public final ConstraintLayout llThumb;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The Impl's executeBindings never writes to this view, so callers drive it directly.
   */
  @NonNull
  public final ManyLyricsView lrcView;

  /**
   * The Impl sets its width to the display width in pixels on a full-refresh pass.
   */
  @NonNull
  public final ChorusVideosView pageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final IconFontTextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public String mLikesCount;

  @Bindable
  public ChorusData mData;

  @Bindable
  public Boolean mIsLiked;

  @Bindable
  public PageMode mPageMode;

  public FragmentChorusPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChorusRoot, IconFontTextView iftJoinCount, ImageView ivHomeCd,
      ImageView ivShare, ImageView ivStyleBottomGif, ImageView ivStyleFullMask,
      ImageView ivStyleFullMaskBottom, ImageView ivStyleRightGif, ImageView ivThumb,
      ConstraintLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout llAudioAvatar,
      ConstraintLayout llShare, ConstraintLayout llThumb, LinearLayout llTitle,
      ManyLyricsView lrcView, ChorusVideosView pageView, TextView textView4, TextView textView5,
      IconFontTextView tvJoin, TextView tvTitle) {
    // The Impl passes 0 for _localFieldCount, which matches its onFieldChange handling no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChorusRoot = clChorusRoot;
    this.iftJoinCount = iftJoinCount;
    this.ivHomeCd = ivHomeCd;
    this.ivShare = ivShare;
    this.ivStyleBottomGif = ivStyleBottomGif;
    this.ivStyleFullMask = ivStyleFullMask;
    this.ivStyleFullMaskBottom = ivStyleFullMaskBottom;
    this.ivStyleRightGif = ivStyleRightGif;
    this.ivThumb = ivThumb;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llAudioAvatar = llAudioAvatar;
    this.llShare = llShare;
    this.llThumb = llThumb;
    this.llTitle = llTitle;
    this.lrcView = lrcView;
    this.pageView = pageView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the Impl stores the value, sets dirty bit 0x1 and requests a rebind, and the other
   * three setters do the same with 0x2, 0x4 and 0x8.
   */
  public abstract void setLikesCount(@Nullable String likesCount);

  @Nullable
  public String getLikesCount() {
    return mLikesCount;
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

  public abstract void setPageMode(@Nullable PageMode pageMode);

  @Nullable
  public PageMode getPageMode() {
    return mPageMode;
  }

  @NonNull
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chorus_play and builds its binding; root and attachToRoot work as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentChorusPlayBinding>inflateInternal(inflater, R.layout.fragment_chorus_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChorusPlayBinding>inflateInternal(inflater, R.layout.fragment_chorus_play, null, false, component);
  }

  public static FragmentChorusPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChorusPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_chorus_play layout.
    return (FragmentChorusPlayBinding)bind(component, view, R.layout.fragment_chorus_play);
  }
}
