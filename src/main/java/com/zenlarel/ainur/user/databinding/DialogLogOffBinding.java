/*
 * Gives typed access to the views of the dialog_log_off layout: a card, a close image and two text
 * views, under a FrameLayout root. Both inflate overloads end in bind, which looks each view up by
 * id and builds the binding only when all four are found. Otherwise it throws, naming the first id
 * it could not find. The fields are final, so a binding keeps the views of the one tree it was
 * built from.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.user.R;

/**
 * Holds the views of dialog_log_off.
 */
public final class DialogLogOffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView logOffContent;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private DialogLogOffBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView close, @NonNull TextView copyView, @NonNull TextView logOffContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.close = close;
    this.copyView = copyView;
    this.logOffContent = logOffContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // that parent. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Lookups run in field order, and each failure breaks out with id still set. For example, if
    // card_view exists but close does not, the message names close and the later ids are never
    // checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy_view;
      TextView copyView = rootView.findViewById(id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.log_off_content;
      TextView logOffContent = rootView.findViewById(id);
      if (logOffContent == null) {
        break missingId;
      }

      // The cast expects the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new DialogLogOffBinding((FrameLayout) rootView, cardView, close, copyView,
          logOffContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
