/*
 * Declares the binding for the user-profile layout. It holds a follow icon view, a nickname text
 * view and a nested avatar binding, all fixed at construction. It also has three bindable
 * variables: darkContent, showBio and userInfo, each with a getter here and a setter left to a
 * subclass. The inflate overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated overloads, which inflate view_user_profile. bind wraps a view that is
 * already inflated.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ViewUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifFollow;

  @NonNull
  public final TextView tvNickName;

  /**
   * A child binding of type ViewUserAvatarBinding, which exposes its own disableNav and
   * userProfile variables. Setting userInfo here does not assign them through any code in this
   * class.
   */
  @NonNull
  public final ViewUserAvatarBinding userAvatar;

  /**
   * Boxed Booleans, so darkContent and showBio may be null as well as true or false.
   */
  @Bindable
  public Boolean mDarkContent;

  @Bindable
  public Boolean mShowBio;

  /**
   * Holds the value last passed to setUserInfo. Assigning the field directly updates only the
   * getter, without a rebind.
   */
  @Bindable
  public UserProfile mUserInfo;

  public ViewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow, TextView tvNickName, ViewUserAvatarBinding userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
    this.tvNickName = tvNickName;
    this.userAvatar = userAvatar;
  }

  public abstract void setDarkContent(@Nullable Boolean darkContent);

  @Nullable
  public Boolean getDarkContent() {
    return mDarkContent;
  }

  public abstract void setShowBio(@Nullable Boolean showBio);

  @Nullable
  public Boolean getShowBio() {
    return mShowBio;
  }

  /**
   * Abstract, so each implementation decides which views react to the profile.
   */
  public abstract void setUserInfo(@Nullable UserProfile userInfo);

  @Nullable
  public UserProfile getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root.
    return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserProfileBinding>inflateInternal(inflater, R.layout.view_user_profile, root, attachToRoot, component);
  }

  public static ViewUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_user_profile for the cast to succeed.
    return (ViewUserProfileBinding)bind(component, view, R.layout.view_user_profile);
  }
}
