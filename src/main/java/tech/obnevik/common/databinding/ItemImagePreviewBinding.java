/*
 * Wraps the item_image_preview layout, a FrameLayout root containing one PhotoView with id image.
 * inflate creates the view, optionally adds it to a parent, and calls bind, which looks the
 * PhotoView up and throws if it is absent.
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
import tech.obnevik.ui.photoview.PhotoView;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  private ItemImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so the FrameLayout root is what bind
    // receives. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If findViewById returns null, the break skips the return. id then holds R.id.image, and the
    // exception message reports that id's resource name.
    missingId: {
      id = R.id.image;
      PhotoView image = (PhotoView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A different root type throws ClassCastException here.
      return new ItemImagePreviewBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
