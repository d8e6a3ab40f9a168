/*
 * Abstract data binding for activity_nickname_edit. It exposes the nickname EditText and the save
 * TextView and holds the bound UserProfile; a concrete subclass copies the profile's nickname into
 * the edit box when bindings run. All inflate overloads end in ViewDataBinding.inflateInternal
 * with the activity_nickname_edit layout, and both bind overloads go through the library bind with
 * that same layout id. The forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.service_providers.model.UserProfile;

/**
 * Binding for activity_nickname_edit: the nickname edit box, filled from the bound profile, and the
 * save button.
 */
public abstract class ActivityNicknameEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final TextView save;

  /**
   * Changes should go through setProfile. A direct write to this public field sets no dirty bit
   * and schedules no rebind, so nicknameEdit is not refreshed.
   */
  @Bindable
  public UserProfile mProfile;

  public ActivityNicknameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nicknameEdit, TextView save) {
    // The subclass passes 0, so no observed fields are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameEdit = nicknameEdit;
    this.save = save;
  }

  /**
   * The edit box starts with the profile's nickname.
   */
  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNicknameEditBinding>inflateInternal(inflater, R.layout.activity_nickname_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNicknameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the tree unattached; the caller adds the root
    // itself.
    return ViewDataBinding.<ActivityNicknameEditBinding>inflateInternal(inflater, R.layout.activity_nickname_edit, null, false, component);
  }

  public static ActivityNicknameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNicknameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view must come from; the result is cast to
    // this type.
    return (ActivityNicknameEditBinding)bind(component, view, R.layout.activity_nickname_edit);
  }
}
