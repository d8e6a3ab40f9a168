/*
 * Binds the activity_profile_flowers layout and exposes three required children: a PagingView and
 * two TextViews. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, and hand it to bind. bind checks page_view, tv_balance and tv_flower_tips in that order
 * and throws NullPointerException naming the first missing one, so a layout lacking both text
 * views reports tv_balance.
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
import com.zenlarel.common.component.PagingView;

/**
 * Holds the views of activity_profile_flowers.
 */
public final class ActivityProfileFlowersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFlowerTips;

  private ActivityProfileFlowersBinding(@NonNull LinearLayout rootView,
      @NonNull PagingView pageView, @NonNull TextView tvBalance, @NonNull TextView tvFlowerTips) {
    this.rootView = rootView;
    this.pageView = pageView;
    this.tvBalance = tvBalance;
    this.tvFlowerTips = tvFlowerTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFlowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFlowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the addView below does that once, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.activity_profile_flowers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFlowersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Each failed lookup leaves the block with id still set, so the message after it names exactly
    // the view that was missing.
    missingId: {
      id = R.id.page_view;
      PagingView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_flower_tips;
      TextView tvFlowerTips = rootView.findViewById(id);
      if (tvFlowerTips == null) {
        break missingId;
      }

      // The bound tree's root must be a LinearLayout for this cast to succeed.
      return new ActivityProfileFlowersBinding((LinearLayout) rootView, pageView, tvBalance,
          tvFlowerTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
