/*
 * Abstract data binding for activity_bio_edit. It exposes the bio EditText and the save TextView
 * as fields and holds the bound UserProfile, whose bio a concrete subclass copies into the edit
 * box when bindings run. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_bio_edit layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A new profile goes in through the abstract setProfile,
 * while getProfile only reads the field.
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
 * Binding for activity_bio_edit: the bio edit box, filled from the bound profile, and the save button.
 */
public abstract class ActivityBioEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText bioEdit;

  @NonNull
  public final TextView save;

  /**
   * Set this through setProfile. Assigning the public field directly marks nothing dirty and
   * requests no rebind, so the edit box keeps its old text.
   */
  @Bindable
  public UserProfile mProfile;

  public ActivityBioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bioEdit, TextView save) {
    // The implementation passes 0 here, so there are no observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bioEdit = bioEdit;
    this.save = save;
  }

  /**
   * The edit box starts with the profile's bio.
   */
  public abstract void setProfile(@Nullable UserProfile profile);

  @Nullable
  public UserProfile getProfile() {
    return mProfile;
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated four-argument one, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the new tree is never attached here; the caller
    // adds the root itself.
    return ViewDataBinding.<ActivityBioEditBinding>inflateInternal(inflater, R.layout.activity_bio_edit, null, false, component);
  }

  public static ActivityBioEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the lookup to activity_bio_edit, and the result is cast to this type.
    return (ActivityBioEditBinding)bind(component, view, R.layout.activity_bio_edit);
  }
}
