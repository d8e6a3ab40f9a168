/*
 * Wraps the include_toolbar layout: an AppBarLayout root plus a Toolbar and a left ImageView found
 * by id. inflate builds the view and passes it to bind. bind either returns a binding holding both
 * children or throws, naming the first id it could not find.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import tech.obnevik.common.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final ImageView toolbarLeftImage;

  private IncludeToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar tbToolbar,
      @NonNull ImageView toolbarLeftImage) {
    this.rootView = rootView;
    this.tbToolbar = tbToolbar;
    this.toolbarLeftImage = toolbarLeftImage;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, returns the toolbar root itself. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id still naming the
    // missing view. The code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.tb_toolbar;
      Toolbar tbToolbar = (Toolbar) rootView.findViewById(id);
      if (tbToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_left_image;
      ImageView toolbarLeftImage = (ImageView) rootView.findViewById(id);
      if (toolbarLeftImage == null) {
        break missingId;
      }

      // This is reached only when both views were found. The root must be an AppBarLayout, or the
      // cast throws.
      return new IncludeToolbarBinding((AppBarLayout) rootView, tbToolbar, toolbarLeftImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
