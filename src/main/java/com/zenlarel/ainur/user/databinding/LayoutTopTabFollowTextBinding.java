/*
 * Wraps a layout whose root is itself a TextView, so tvTitle and the root are the same view
 * object. inflate always inflates detached and adds the view to parent only when attachToParent is
 * true. Both paths end in bind, which casts the root.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.user.R;

public final class LayoutTopTabFollowTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutTopTabFollowTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is inflated without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_tab_follow_text, parent, false);
    if (attachToParent) {
      // parent is dereferenced here only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopTabFollowTextBinding bind(@NonNull View rootView) {
    // This check is the only null guard. A cast of null would succeed and leave the binding
    // holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    TextView tvTitle = (TextView) rootView;

    return new LayoutTopTabFollowTextBinding((TextView) rootView, tvTitle);
  }
}
