/*
 * Wraps the r_bottom_layout_bg layout, a single root view with no child ids to look up; inflate
 * creates it and bind checks it for null and keeps it as the root.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class RBottomLayoutBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RBottomLayoutBgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RBottomLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the same path returns a binding whether or not the view
    // joins parent.
    View root = inflater.inflate(R.layout.r_bottom_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RBottomLayoutBgBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so the check is made
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      return new RBottomLayoutBgBinding((View) rootView);

  }
}
