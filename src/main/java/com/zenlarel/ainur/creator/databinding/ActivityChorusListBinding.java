package com.zenlarel.ainur.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.creator.R;
import com.zenlarel.common.component.PagingView;

/**
 * View binding for a layout whose root is the PagingView itself, so pageView and the root are the
 * same object.
 */
public final class ActivityChorusListBinding implements ViewBinding {
  @NonNull
  private final PagingView rootView;

  @NonNull
  public final PagingView pageView;

  private ActivityChorusListBinding(@NonNull PagingView rootView, @NonNull PagingView pageView) {
    this.rootView = rootView;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public PagingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChorusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_chorus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChorusListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PagingView.
    PagingView pageView = (PagingView) rootView;

    return new ActivityChorusListBinding((PagingView) rootView, pageView);
  }
}
