/*
 * Wraps the root FrameLayout of activity_third_login and has no fields for child views. inflate
 * creates the layout and passes its root to bind, which only checks the root for null and casts
 * it.
 */
package com.zenlarel.ainur.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.login.R;

/**
 * Binding for activity_third_login: only the root, as the one-tap sign-in page draws the rest.
 */
public final class ActivityThirdLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityThirdLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_login, parent, false);
    // Adding the view here rather than in inflate keeps the returned view the layout root. A null
    // parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdLoginBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a Java caller can still pass null. That case
    // is caught here, with the parameter's name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityThirdLoginBinding((FrameLayout) rootView);
  }
}
