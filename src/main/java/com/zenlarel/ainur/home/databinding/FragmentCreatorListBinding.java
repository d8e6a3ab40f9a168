/*
 * Wraps a layout whose root is itself the PagingView. With no children to look up, bind only
 * checks the root for null, casts it and stores it twice, once as rootView and once as pageView.
 * inflate always inflates without attaching and adds the view to the parent only on request.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.home.R;
import com.zenlarel.common.component.PagingView;

public final class FragmentCreatorListBinding implements ViewBinding {
  @NonNull
  private final PagingView rootView;

  @NonNull
  public final PagingView pageView;

  private FragmentCreatorListBinding(@NonNull PagingView rootView, @NonNull PagingView pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public PagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_creator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorListBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException with the message "rootView" before the cast can fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException. pageView and rootView end up referring
    // to the same object.
    PagingView pageView = (PagingView) rootView;

    return new FragmentCreatorListBinding((PagingView) rootView, pageView);
  }
}
