/*
 * Binds the activity_settings layout and exposes its LinearLayout container and a TextView as
 * fields. Both inflate overloads inflate without attaching, then call bind, which looks up
 * ll_setting_container and then logout and throws NullPointerException naming the first id
 * missing.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.user.R;

/**
 * Holds the views of activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final TextView logout;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingContainer, @NonNull TextView logout) {
    this.rootView = rootView;
    this.llSettingContainer = llSettingContainer;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // ll_setting_container is checked before logout, so it is the id reported when both are
    // absent.
    missingId: {
      id = R.id.ll_setting_container;
      LinearLayout llSettingContainer = rootView.findViewById(id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, llSettingContainer, logout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
