/*
 * Binds the notification_download layout, whose root is a LinearLayout, to typed fields for two
 * progress texts, an image, a progress bar and a title. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every child by id and either builds a holder of all
 * five views or throws, naming the first id it could not find. The fields are final and set once
 * in the private constructor.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

public final class NotificationDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downProgress;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView title;

  private NotificationDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downProgress, @NonNull TextView downTv, @NonNull ImageView image,
      @NonNull ProgressBar pb, @NonNull TextView title) {
    this.rootView = rootView;
    this.downProgress = downProgress;
    this.downTv = downTv;
    this.image = image;
    this.pb = pb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; adding to the
    // parent happens separately below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDownloadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; for example, if down_progress is found but down_tv is not, the
    // message names down_tv.
    missingId: {
      id = R.id.down_progress;
      TextView downProgress = rootView.findViewById(id);
      if (downProgress == null) {
        break missingId;
      }

      id = R.id.down_tv;
      TextView downTv = rootView.findViewById(id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NotificationDownloadBinding((LinearLayout) rootView, downProgress, downTv, image,
          pb, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
