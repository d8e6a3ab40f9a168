/*
 * Binds the r_view_text_header layout, holding its header image and header text with the
 * LinearLayout root. bind looks up header_image and then header_text inside a labeled block. If
 * either is missing, it breaks out of the block, and the code after it throws a
 * NullPointerException naming that id. inflate builds the view and passes it on to bind.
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

public final class RViewTextHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  private RViewTextHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RViewTextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RViewTextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the branch below does it with addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.r_view_text_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RViewTextHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found; if
    // header_image is missing, header_text is never searched.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after both children
      // are found.
      return new RViewTextHeaderBinding((LinearLayout) rootView, headerImage, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
