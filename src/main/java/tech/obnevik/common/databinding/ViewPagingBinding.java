/*
 * Binds the view_paging layout, a FrameLayout root holding an empty view, a refresh layout, a
 * recycler view and an included loading layout. bind looks up each child id in order and wraps the
 * included layout's root in its own IncludeLoadingBinding. Callers therefore reach the loading
 * views through includeLoading rather than directly. A missing id raises a NullPointerException
 * naming it.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.recyclerview.RRecyclerView;
import tech.obnevik.ui.refresh.RefreshLayout;

public final class ViewPagingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds the nested binding for the included layout, not a View; its root and children are
   * reached through this object.
   */
  @NonNull
  public final IncludeLoadingBinding includeLoading;

  @NonNull
  public final RRecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  private ViewPagingBinding(@NonNull FrameLayout rootView, @NonNull EmptyView emptyView,
      @NonNull IncludeLoadingBinding includeLoading, @NonNull RRecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.includeLoading = includeLoading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; it is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_paging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.include_loading;
      // The include is found as a plain View by its root id; its children are resolved by
      // IncludeLoadingBinding.bind below.
      View includeLoading = rootView.findViewById(id);
      if (includeLoading == null) {
        break missingId;
      }
      // Runs before recycler_view and refresh_layout are checked, so the included layout is bound
      // even if a later lookup fails and the call throws.
      IncludeLoadingBinding binding_includeLoading = IncludeLoadingBinding.bind(includeLoading);

      id = R.id.recycler_view;
      RRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ViewPagingBinding((FrameLayout) rootView, emptyView, binding_includeLoading,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
