/*
 * Declares the typed view holder for the profile header layout. It exposes six laid-out views as
 * final fields, one of them a nested avatar binding, and holds two bindable variables: the profile
 * being shown and whether it is followed. The variable setters are abstract so that a concrete
 * subclass can mark its own dirty state and schedule a rebind, while the getters just return the
 * last value set. Every static inflate and bind factory resolves against R.layout.header_profile,
 * and the shorter overloads pass the default binding component.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class HeaderProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final ViewUserAvatarBinding imageView;

  @NonNull
  public final IconFontTextView tvEditProfile;

  @NonNull
  public final IconFontTextView tvFollow;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvFollowingCount;

  /**
   * Holds the last value handed to setUserProfile, which getUserProfile and the rebinding pass
   * read back.
   */
  @Bindable
  public UserProfile mUserProfile;

  /**
   * Boxed so it can be null, and the rebinding pass treats a null value as false.
   */
  @Bindable
  public Boolean mFollowed;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks, and the
   * view arguments arrive from the subclass after it has mapped the inflated hierarchy.
   */
  public HeaderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countContainer, ViewUserAvatarBinding imageView,
      IconFontTextView tvEditProfile, IconFontTextView tvFollow, TextView tvFollowerCount,
      TextView tvFollowingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countContainer = countContainer;
    this.imageView = imageView;
    this.tvEditProfile = tvEditProfile;
    this.tvFollow = tvFollow;
    this.tvFollowerCount = tvFollowerCount;
    this.tvFollowingCount = tvFollowingCount;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setFollowed(@Nullable Boolean followed);

  @Nullable
  public Boolean getFollowed() {
    return mFollowed;
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<HeaderProfileBinding>inflateInternal(inflater, R.layout.header_profile, null, false, component);
  }

  public static HeaderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from header_profile.
    return (HeaderProfileBinding)bind(component, view, R.layout.header_profile);
  }
}
