/*
 * Wraps a LinearLayout root that exposes no child views, so binding only checks for null and
 * casts. inflate creates the tree, attaches it to the parent if asked, and routes it through bind.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LayoutItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutItemGiftBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned root is the
    // LinearLayout. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGiftBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A non-null view that is
    // not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutItemGiftBinding((LinearLayout) rootView);
  }
}
