/*
 * Wraps the layout_header_banner_item layout, whose root is a single ImageView exposed as both
 * rootView and image. inflate creates it, adds it to a parent only when asked, and calls bind to
 * wrap it.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

public final class LayoutHeaderBannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private LayoutHeaderBannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand returns the ImageView itself rather than the parent.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_header_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBannerItemBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the message "rootView", so the later cast never sees
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root view itself, so no id lookup happens. A non-ImageView root makes this
    // cast throw.
    ImageView image = (ImageView) rootView;

    return new LayoutHeaderBannerItemBinding((ImageView) rootView, image);
  }
}
