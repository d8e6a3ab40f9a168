/*
 * Binds the r_view_empty layout: its LinearLayout root holds an action button, an image and a
 * title, each found by id. bind checks empty_action, empty_image and empty_title in that order
 * inside a labeled block. The first one missing breaks out of the block, and the code after it
 * throws a NullPointerException naming that id. inflate creates the layout, attaches it only on
 * request, and then passes it to bind.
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

import com.google.android.material.button.MaterialButton;

import tech.obnevik.ui.R;

public final class RViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emptyAction;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  private RViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton emptyAction,
      @NonNull ImageView emptyImage, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyAction = emptyAction;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so that attaching happens only in
    // the branch below.
    View root = inflater.inflate(R.layout.r_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_action;
      // The result is cast to MaterialButton on assignment, so a plain Button under empty_action
      // throws a ClassCastException rather than the missing-id message.
      MaterialButton emptyAction = rootView.findViewById(id);
      if (emptyAction == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root cast comes last, after every child is found, so a missing child is reported
      // before a wrong root type would be.
      return new RViewEmptyBinding((LinearLayout) rootView, emptyAction, emptyImage, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored int id into its package:type/entry name. If the id is
    // empty_title, for example, the message ends with that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
