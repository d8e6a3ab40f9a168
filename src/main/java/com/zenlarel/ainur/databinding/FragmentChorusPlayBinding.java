/*
 * Holds direct references to twenty-one child views of a FrameLayout-rooted layout, each looked up
 * once by id. inflate creates the tree from a numeric layout constant and always hands it to bind.
 * bind checks each id in a fixed order inside a labelled block. It either constructs the binding
 * with every view or, at the first absent one, leaves the block and throws with that id's resource
 * name.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.R;
import com.zenlarel.common.ui.ChorusVideosView;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public final class FragmentChorusPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final ManyLyricsView lrcView;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentChorusPlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clChorusRoot, @NonNull IconFontTextView iftJoinCount,
      @NonNull ImageView ivHomeCd, @NonNull ImageView ivShare, @NonNull ImageView ivStyleBottomGif,
      @NonNull ImageView ivStyleFullMask, @NonNull ImageView ivStyleFullMaskBottom,
      @NonNull ImageView ivStyleRightGif, @NonNull ImageView ivThumb,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout llAudioAvatar, @NonNull ConstraintLayout llShare,
      @NonNull ConstraintLayout llThumb, @NonNull LinearLayout llTitle,
      @NonNull ManyLyricsView lrcView, @NonNull ChorusVideosView pageView,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull IconFontTextView tvJoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChorusPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the view itself, so root
    // is the inflated layout rather than the parent and bind receives the FrameLayout. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChorusPlayBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break the code below the block knows which
    // view was absent.
    int id;
    // Each lookup breaks out of this labelled block on null. The block's last statement returns,
    // so reaching the code after it always means a view was missing.
    missingId: {
      id = R.id.cl_chorus_root;
      // findViewById searches the whole subtree under rootView, so the id matches a view at any
      // depth. If several views share an id, the first one found is taken.
      ConstraintLayout clChorusRoot = rootView.findViewById(id);
      if (clChorusRoot == null) {
        break missingId;
      }

      id = R.id.iftJoinCount;
      IconFontTextView iftJoinCount = rootView.findViewById(id);
      if (iftJoinCount == null) {
        break missingId;
      }

      id = R.id.iv_home_cd;
      ImageView ivHomeCd = rootView.findViewById(id);
      if (ivHomeCd == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_style_bottom_gif;
      ImageView ivStyleBottomGif = rootView.findViewById(id);
      if (ivStyleBottomGif == null) {
        break missingId;
      }

      id = R.id.iv_style_full_mask;
      ImageView ivStyleFullMask = rootView.findViewById(id);
      if (ivStyleFullMask == null) {
        break missingId;
      }

      id = R.id.iv_style_full_mask_bottom;
      ImageView ivStyleFullMaskBottom = rootView.findViewById(id);
      if (ivStyleFullMaskBottom == null) {
        break missingId;
      }

      id = R.id.iv_style_right_gif;
      ImageView ivStyleRightGif = rootView.findViewById(id);
      if (ivStyleRightGif == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Declared as ConstraintLayout despite the field's name, so a view of another type under
      // this id fails the implicit cast with ClassCastException.
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_audio_avatar;
      ConstraintLayout llAudioAvatar = rootView.findViewById(id);
      if (llAudioAvatar == null) {
        break missingId;
      }

      id = R.id.ll_share;
      ConstraintLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      ConstraintLayout llThumb = rootView.findViewById(id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lrcView;
      ManyLyricsView lrcView = rootView.findViewById(id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.pageView;
      ChorusVideosView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_join;
      IconFontTextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if only the tv_title view were absent, every earlier lookup would succeed and id
      // would be R.id.tv_title when the break fires, so the exception would name that resource.
      return new FragmentChorusPlayBinding((FrameLayout) rootView, clChorusRoot, iftJoinCount,
          ivHomeCd, ivShare, ivStyleBottomGif, ivStyleFullMask, ivStyleFullMaskBottom,
          ivStyleRightGif, ivThumb, linearLayout, linearLayout2, llAudioAvatar, llShare, llThumb,
          llTitle, lrcView, pageView, textView4, textView5, tvJoin, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it surfaces at inflate or bind time
    // without callers declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
