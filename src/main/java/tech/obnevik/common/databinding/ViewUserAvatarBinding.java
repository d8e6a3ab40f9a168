/*
 * Declares the binding for the user-avatar layout. It exposes no view fields and two bindable
 * variables, a Boolean disableNav and a UserProfile, whose setters a subclass supplies. The
 * inflate and bind factories resolve the default component and then go through the deprecated
 * overloads, which use view_user_avatar.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.common.R;

public abstract class ViewUserAvatarBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so it can be null. Readers of it treat null as false.
   */
  @Bindable
  public Boolean mDisableNav;

  @Bindable
  public UserProfile mUserProfile;

  public ViewUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented to store the flag and queue a rebind of the root's click handling.
   */
  public abstract void setDisableNav(@Nullable Boolean disableNav);

  @Nullable
  public Boolean getDisableNav() {
    return mDisableNav;
  }

  /**
   * Implemented to store the profile and queue a rebind of the click handler and both images.
   */
  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is not attached anywhere.
    return ViewDataBinding.<ViewUserAvatarBinding>inflateInternal(inflater, R.layout.view_user_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserAvatarBinding>inflateInternal(inflater, R.layout.view_user_avatar, root, attachToRoot, component);
  }

  public static ViewUserAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_user_avatar, or the cast fails.
    return (ViewUserAvatarBinding)bind(component, view, R.layout.view_user_avatar);
  }
}
