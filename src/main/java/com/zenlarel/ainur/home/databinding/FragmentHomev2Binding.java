/*
 * Binds the fragment_homev2 layout to typed fields: the static inflate methods build the view tree
 * and hand its root to bind, which looks up five required child views by id and stores them
 * alongside the root. Callers reach the slide guide overlay, the refresh layout and the pager
 * through the public fields, and the root through getRoot. A child missing from the layout makes
 * bind throw instead of returning a partial binding.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlarel.ainur.home.R;

public final class FragmentHomev2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSlideGuideRoot;

  @NonNull
  public final ImageView ivGuideFinger;

  @NonNull
  public final ImageView ivGuideSlideup;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Private so instances come only from bind, which has already checked that each view it passes
   * is non-null.
   */
  private FragmentHomev2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSlideGuideRoot, @NonNull ImageView ivGuideFinger,
      @NonNull ImageView ivGuideSlideup, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.clSlideGuideRoot = clSlideGuideRoot;
    this.ivGuideFinger = ivGuideFinger;
    this.ivGuideSlideup = ivGuideSlideup;
    this.refreshLayout = refreshLayout;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root itself, which bind
    // needs; the root is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homev2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomev2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id naming the
    // first view not found. For example, if iv_guide_finger is absent, id holds
    // R.id.iv_guide_finger and the lookups for the later views are skipped.
    missingId: {
      id = R.id.cl_slide_guide_root;
      ConstraintLayout clSlideGuideRoot = rootView.findViewById(id);
      if (clSlideGuideRoot == null) {
        break missingId;
      }

      id = R.id.iv_guide_finger;
      ImageView ivGuideFinger = rootView.findViewById(id);
      if (ivGuideFinger == null) {
        break missingId;
      }

      id = R.id.iv_guide_slideup;
      ImageView ivGuideSlideup = rootView.findViewById(id);
      if (ivGuideSlideup == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_container;
      ViewPager2 vpContainer = rootView.findViewById(id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentHomev2Binding((ConstraintLayout) rootView, clSlideGuideRoot,
          ivGuideFinger, ivGuideSlideup, refreshLayout, vpContainer);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
