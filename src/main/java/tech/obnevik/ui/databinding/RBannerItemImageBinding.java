/*
 * Wraps the r_banner_item_image layout, whose root is itself an ImageView with no child ids, so
 * bind only needs a null check and a cast; inflate creates the view and then passes it to bind.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class RBannerItemImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private RBannerItemImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RBannerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RBannerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params come from it, but attachment happens only through
    // addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.r_banner_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RBannerItemImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // If the root is not an ImageView, this cast throws a ClassCastException.
      return new RBannerItemImageBinding((ImageView) rootView);

  }
}
