/*
 * Binds fragment_follow, whose FrameLayout root holds one PagingView. inflate builds the tree and
 * hands it to bind, which finds the paging_view id or throws with its resource name. A returned
 * binding therefore always has both views.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.component.PagingView;

/**
 * Holds the views of fragment_follow.
 */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PagingView pagingView;

  private FragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull PagingView pagingView) {
    this.rootView = rootView;
    this.pagingView = pagingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    missingId: {
      id = R.id.paging_view;
      PagingView pagingView = rootView.findViewById(id);
      if (pagingView == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a FrameLayout root; any other type throws
      // ClassCastException.
      return new FragmentFollowBinding((FrameLayout) rootView, pagingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
