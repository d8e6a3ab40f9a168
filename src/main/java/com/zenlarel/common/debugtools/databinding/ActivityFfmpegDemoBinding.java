/*
 * Binds activity_ffmpeg_demo: a LinearLayout root holding the btn_run text view and the et_cmd
 * edit text. inflate builds the tree and passes it to bind. bind finds both ids or throws with the
 * resource name of the first one that is missing, so a returned binding always holds all three
 * views.
 */
package com.zenlarel.common.debugtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.common.debugtools.R;

/**
 * Holds the views of activity_ffmpeg_demo.
 */
public final class ActivityFfmpegDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRun;

  @NonNull
  public final EditText etCmd;

  private ActivityFfmpegDemoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRun,
      @NonNull EditText etCmd) {
    this.rootView = rootView;
    this.btnRun = btnRun;
    this.etCmd = etCmd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfmpegDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfmpegDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ffmpeg_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfmpegDemoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // btn_run is looked up first, so when both views are missing the message names btn_run.
    missingId: {
      id = R.id.btn_run;
      TextView btnRun = rootView.findViewById(id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.et_cmd;
      EditText etCmd = rootView.findViewById(id);
      if (etCmd == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFfmpegDemoBinding((LinearLayout) rootView, btnRun, etCmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
