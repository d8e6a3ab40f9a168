/*
 * View binding for the image preview layout, whose root is a ViewPager2Wrapper holding a single
 * ViewPager2. inflate builds the view tree and hands it to bind, which finds the pager by id; bind
 * can also be called directly on a root inflated elsewhere.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlarel.common.view.ViewPager2Wrapper;

import tech.obnevik.common.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ViewPager2Wrapper rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePreviewBinding(@NonNull ViewPager2Wrapper rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2Wrapper getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    // The layout is inflated with attach false and added by hand afterwards, so root is always the
    // layout's own root and never the parent. With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends a failed lookup to a single error path while id still holds the id
    // that failed. The only normal exit is the return.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ViewPager2Wrapper.
      return new ActivityImagePreviewBinding((ViewPager2Wrapper) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
