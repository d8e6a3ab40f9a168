/*
 * Binds the activity_main layout, whose root is itself a TabBottomLayout holding one
 * FragmentTabView. inflate builds the tree unattached, optionally adds it to a parent, and then
 * calls bind. bind needs only the tab view to be present to succeed.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;
import com.zenlarel.ainur.view.bottom.TabBottomLayout;
import com.zenlarel.ainur.view.tab.FragmentTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final TabBottomLayout rootView;

  /**
   * container is the same object as the root, exposed under a second name; both fields refer to
   * one TabBottomLayout.
   */
  @NonNull
  public final TabBottomLayout container;

  @NonNull
  public final FragmentTabView tabFragment;

  private ActivityMainBinding(@NonNull TabBottomLayout rootView, @NonNull TabBottomLayout container,
      @NonNull FragmentTabView tabFragment) {
    this.rootView = rootView;
    this.container = container;
    this.tabFragment = tabFragment;
  }

  @Override
  @NonNull
  public TabBottomLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is used directly instead of being searched by id. If the layout root has another
      // type, this cast throws a ClassCastException, not the missing-view NullPointerException.
      TabBottomLayout container = (TabBottomLayout) rootView;

      id = R.id.tabFragment;
      FragmentTabView tabFragment = rootView.findViewById(id);
      if (tabFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((TabBottomLayout) rootView, container, tabFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
