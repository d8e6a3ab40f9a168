/*
 * Gives typed access to the views of the include_item_chorus_v1 layout and holds its four bindable
 * variables (page mode, likes count, liked flag and chorus data). Callers get an instance through
 * inflate, which builds the layout from scratch, or through bind, which wraps a view that already
 * exists. Both paths reach ViewDataBinding with the layout id, and that returns the concrete
 * subclass. After that, callers push values in through the abstract setters. The getters only read
 * back the matching m-prefixed field, so the concrete subclass owns the rebinding logic.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.ChorusData;
import com.zenlarel.common.model.PageMode;

import tech.obnevik.common.R;
import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

@SuppressWarnings("unchecked")
public abstract class IncludeItemChorusV1Binding extends ViewDataBinding {
  /**
   * The nine chorusVideo fields are nested bindings of the avatar layout rather than plain views,
   * so each one exposes its own child views and variables.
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
  public final ConstraintLayout clChorusRoot;

  @NonNull
  public final LinearLayout clChorusVideo;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final IconFontTextView iftJoinCount;

  /**
   * A nested binding for the included guide-song layout, reached the same way as the avatar
   * bindings.
   */
  @NonNull
  public final IncludeGuideSongBinding includeGuideSongList;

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
  public final LinearLayout llAudioAvatar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final LinearLayout llVideContainer1;

  @NonNull
  public final LinearLayout llVideContainer2;

  @NonNull
  public final LinearLayout llVideContainer3;

  @NonNull
  public final ManyLyricsView lrcView;

  @NonNull
  public final IconFontTextView tvJoin;

  @Bindable
  public PageMode mPageMode;

  @Bindable
  public String mLikesCount;

  @Bindable
  public Boolean mIsLiked;

  @Bindable
  public ChorusData mData;

  /**
   * The concrete subclass calls this constructor after it has located every view in the inflated
   * tree, then passes each one in to be stored in the matching final field; _localFieldCount tells
   * the base class how many observable locals it must track.
   */
  public IncludeItemChorusV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemChorusAvatarBinding chorusVideo1, LayoutItemChorusAvatarBinding chorusVideo2,
      LayoutItemChorusAvatarBinding chorusVideo3, LayoutItemChorusAvatarBinding chorusVideo4,
      LayoutItemChorusAvatarBinding chorusVideo5, LayoutItemChorusAvatarBinding chorusVideo6,
      LayoutItemChorusAvatarBinding chorusVideo7, LayoutItemChorusAvatarBinding chorusVideo8,
      LayoutItemChorusAvatarBinding chorusVideo9, ConstraintLayout clChorusRoot,
      LinearLayout clChorusVideo, EmptyView emptyView, IconFontTextView iftJoinCount,
      IncludeGuideSongBinding includeGuideSongList, ImageView ivShare, ImageView ivStyleBottomGif,
      ImageView ivStyleFullMask, ImageView ivStyleFullMaskBottom, ImageView ivStyleRightGif,
      ImageView ivThumb, ConstraintLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout llAudioAvatar, LinearLayout llShare, LinearLayout llThumb,
      LinearLayout llVideContainer1, LinearLayout llVideContainer2, LinearLayout llVideContainer3,
      ManyLyricsView lrcView, IconFontTextView tvJoin) {
    // The superclass must run first because it attaches the binding to _root and the binding
    // component before any field is assigned.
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
    this.clChorusRoot = clChorusRoot;
    this.clChorusVideo = clChorusVideo;
    this.emptyView = emptyView;
    this.iftJoinCount = iftJoinCount;
    this.includeGuideSongList = includeGuideSongList;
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
    this.llVideContainer1 = llVideContainer1;
    this.llVideContainer2 = llVideContainer2;
    this.llVideContainer3 = llVideContainer3;
    this.lrcView = lrcView;
    this.tvJoin = tvJoin;
  }

  /**
   * The setters are abstract so the concrete subclass decides how a new value is stored and which
   * views it refreshes. Each getter simply returns its field, which stays null until something
   * assigns it.
   */
  public abstract void setPageMode(@Nullable PageMode pageMode);

  @Nullable
  public PageMode getPageMode() {
    return mPageMode;
  }

  public abstract void setLikesCount(@Nullable String likesCount);

  @Nullable
  public String getLikesCount() {
    return mLikesCount;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setData(@Nullable ChorusData data);

  @Nullable
  public ChorusData getData() {
    return mData;
  }

  /**
   * This overload fills in the app-wide default binding component and then delegates to the
   * four-argument overload.
   */
  @NonNull
  public static IncludeItemChorusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload has no parent, so the new layout is neither attached nor given layout params
   * from a container.
   */
  @NonNull
  public static IncludeItemChorusV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below, passing the fixed layout id so the
   * returned binding always matches include_item_chorus_v1.
   */
  @NonNull
  @Deprecated
  public static IncludeItemChorusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemChorusV1Binding>inflateInternal(inflater, R.layout.include_item_chorus_v1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeItemChorusV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null root and attachToRoot set to false, so the caller must
    // add the resulting root view to a parent itself.
    return ViewDataBinding.<IncludeItemChorusV1Binding>inflateInternal(inflater, R.layout.include_item_chorus_v1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example through an include tag,
   * instead of creating new views.
   */
  public static IncludeItemChorusV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemChorusV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns the base ViewDataBinding type, so the result is cast to
    // this class before it is handed back.
    return (IncludeItemChorusV1Binding)bind(component, view, R.layout.include_item_chorus_v1);
  }
}
