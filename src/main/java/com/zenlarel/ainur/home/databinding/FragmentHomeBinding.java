/*
 * Wraps the inflated home-fragment layout: a ConstraintLayout root plus five children, namely a
 * circular progress view, a loading card, a smart refresh layout, a slidable layout and an
 * icon-font publish label. inflate always inflates without attaching and then calls bind. bind
 * finds the children by id in a fixed order and fails on the first one that is missing, with a
 * NullPointerException naming it.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.ainur.home.R;
import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.slidableLayout.SlidableLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgress cpPublish;

  @NonNull
  public final CardView cvPublishLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidableLayout slidableLayout;

  @NonNull
  public final IconFontTextView tvPublish;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgress cpPublish, @NonNull CardView cvPublishLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidableLayout slidableLayout,
      @NonNull IconFontTextView tvPublish) {
    this.rootView = rootView;
    this.cpPublish = cpPublish;
    this.cvPublishLoading = cvPublishLoading;
    this.refreshLayout = refreshLayout;
    this.slidableLayout = slidableLayout;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so passing a null parent is safe only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the shared error path after the labeled block can report
    // which child was missing.
    int id;
    missingId: {
      id = R.id.cp_publish;
      CircleProgress cpPublish = rootView.findViewById(id);
      if (cpPublish == null) {
        break missingId;
      }

      id = R.id.cv_publish_loading;
      CardView cvPublishLoading = rootView.findViewById(id);
      if (cvPublishLoading == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.slidable_layout;
      SlidableLayout slidableLayout = rootView.findViewById(id);
      if (slidableLayout == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      IconFontTextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The root is cast only after all five children have been found. A root that is not a
      // ConstraintLayout throws a ClassCastException at this point.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cpPublish, cvPublishLoading,
          refreshLayout, slidableLayout, tvPublish);
    }
    // Example: without refresh_layout, the loop stops at that id and the message names it, before
    // slidable_layout is even looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
