/*
 * Both inflate overloads end in bind, which finds the one required progress view by id and wraps
 * it with the root; if the view is missing, bind throws with the id's resource name. The root is
 * cast to FrameLayout.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.common.R;

/**
 * Holds the views of dialog_delete_track_progress.
 */
public final class DialogDeleteTrackProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgress cpDeleteProgress;

  private DialogDeleteTrackProgressBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgress cpDeleteProgress) {
    this.rootView = rootView;
    this.cpDeleteProgress = cpDeleteProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTrackProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTrackProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view after, so bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_delete_track_progress, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTrackProgressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still
    // set.
    missingId: {
      id = R.id.cp_delete_progress;
      CircleProgress cpDeleteProgress = rootView.findViewById(id);
      if (cpDeleteProgress == null) {
        break missingId;
      }

      return new DialogDeleteTrackProgressBinding((FrameLayout) rootView, cpDeleteProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
