/*
 * Binds the r_tab_top layout, whose LinearLayout root is stored both as rootView and as
 * topContainer, while the image and the text are found by id. bind checks top_image and then
 * top_text inside a labeled block. The first one missing breaks out of the block, and the code
 * after it throws a NullPointerException naming that id. inflate creates the layout and hands it
 * to bind.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class RTabTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView topText;

  private RTabTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout topContainer,
      @NonNull ImageView topImage, @NonNull TextView topText) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.topImage = topImage;
    this.topText = topText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RTabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; the addView below does the attaching when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.r_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RTabTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so no id is set or checked for it. The compiler accepts
      // the unassigned id because no break can happen before the first assignment below.
      LinearLayout topContainer = (LinearLayout) rootView;

      id = R.id.top_image;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The first two arguments are the same object, so topContainer and getRoot() always refer to
      // one view.
      return new RTabTopBinding((LinearLayout) rootView, topContainer, topImage, topText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the failed lookup's id, since each lookup assigns it just before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
