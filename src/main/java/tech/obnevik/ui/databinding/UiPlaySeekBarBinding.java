/*
 * Binds the ui_play_seek_bar layout: an icon, a seek bar and a duration label are found by id and
 * held with the LinearLayout root. bind searches icon, seek_bar and tv_duration in that order
 * inside a labeled block. The first missing view breaks out of the block, and the code after it
 * throws a NullPointerException naming its resource. inflate creates the layout, attaches it to
 * parent only when asked, and hands it to bind.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class UiPlaySeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvDuration;

  private UiPlaySeekBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.icon = icon;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPlaySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater; addView below does
    // that, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.ui_play_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPlaySeekBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The result is cast to AppCompatSeekBar on assignment, so a view of another class under
      // seek_bar throws a ClassCastException rather than the missing-id message.
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, so every field of the binding is
      // non-null.
      return new UiPlaySeekBarBinding((LinearLayout) rootView, icon, seekBar, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name of the id that failed, for example the name
    // for tv_duration if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
