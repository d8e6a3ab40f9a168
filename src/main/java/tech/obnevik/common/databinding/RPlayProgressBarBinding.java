/*
 * Binds the r_play_progress_bar layout, rooted in a LinearLayout, to typed fields for an icon, a
 * loading indicator, a seek bar and two time labels. Inflating goes through bind, which checks the
 * five ids in order. It either returns a holder of all the views or throws with the resource name
 * of the first missing one. Callers reach the controls through the public final fields and the
 * root through getRoot.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

public final class RPlayProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ContentLoadingProgressBar loading;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxTime;

  private RPlayProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ContentLoadingProgressBar loading, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvDuration, @NonNull TextView tvMaxTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.loading = loading;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvMaxTime = tvMaxTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RPlayProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RPlayProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.r_play_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RPlayProgressBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookup order is icon, loading, seek_bar, tv_duration, tv_max_time; if both seek_bar and
    // tv_max_time are absent, only seek_bar is reported because the block exits at the first
    // failure.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_max_time;
      TextView tvMaxTime = rootView.findViewById(id);
      if (tvMaxTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RPlayProgressBarBinding((LinearLayout) rootView, icon, loading, seekBar,
          tvDuration, tvMaxTime);
    }
    // getResourceName turns the int id into its full resource name for the message, which is
    // raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
