/*
 * Gives typed access to ten views under a FrameLayout root, one of which is held as a nested
 * ViewUserAvatarBinding rather than as a plain view. bind looks each id up in order inside a
 * labelled block and breaks out at the first absent view, so the trailing code can throw with that
 * id's resource name. Only when all ten are present does it construct the binding. inflate creates
 * the tree without attaching it, adds it to the parent if asked, and then passes it to bind.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.R;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class HeaderProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final IconFontTextView iftFlowers;

  /**
   * Holds the binding that ViewUserAvatarBinding.bind built over the view with id R.id.imageView,
   * not a View, so that view's children are reached through this object.
   */
  @NonNull
  public final ViewUserAvatarBinding imageView;

  @NonNull
  public final LinearLayout llNewMessage;

  @NonNull
  public final IconFontTextView tvEditProfile;

  @NonNull
  public final IconFontTextView tvFollow;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvMessage;

  private HeaderProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout countContainer, @NonNull IconFontTextView iconBack,
      @NonNull IconFontTextView iftFlowers, @NonNull ViewUserAvatarBinding imageView,
      @NonNull LinearLayout llNewMessage, @NonNull IconFontTextView tvEditProfile,
      @NonNull IconFontTextView tvFollow, @NonNull TextView tvFollowerCount,
      @NonNull TextView tvFollowingCount, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.countContainer = countContainer;
    this.iconBack = iconBack;
    this.iftFlowers = iftFlowers;
    this.imageView = imageView;
    this.llNewMessage = llNewMessage;
    this.tvEditProfile = tvEditProfile;
    this.tvFollow = tvFollow;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater create layout params from
    // it, while the inflated root, not the parent, is returned and bound. attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(2131558500, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count_container;
      LinearLayout countContainer = rootView.findViewById(id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.iconBack;
      IconFontTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iftFlowers;
      IconFontTextView iftFlowers = rootView.findViewById(id);
      if (iftFlowers == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Only presence is checked here. The view is then handed whole to
      // ViewUserAvatarBinding.bind, and the field stores the resulting binding rather than this
      // view.
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even if a later id
      // turns out to be missing and bind then throws.
      ViewUserAvatarBinding binding_imageView = ViewUserAvatarBinding.bind(imageView);

      id = R.id.ll_new_message;
      LinearLayout llNewMessage = rootView.findViewById(id);
      if (llNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      IconFontTextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      IconFontTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follower_count;
      TextView tvFollowerCount = rootView.findViewById(id);
      if (tvFollowerCount == null) {
        break missingId;
      }

      id = R.id.tv_following_count;
      TextView tvFollowingCount = rootView.findViewById(id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      // Resolved from tech.obnevik.ui.R, not this package's R, so the layout must use that library's
      // id.
      id = tech.obnevik.ui.R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new HeaderProfileBinding((FrameLayout) rootView, countContainer, iconBack, iftFlowers,
          binding_imageView, llNewMessage, tvEditProfile, tvFollow, tvFollowerCount,
          tvFollowingCount, tvMessage);
    }
    // id still holds the last id tried. For example, if only the tv_message view were absent it
    // would be tech.obnevik.ui.R.id.tv_message, and the message would name that library resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
