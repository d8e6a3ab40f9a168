/*
 * Binds the activity_create_chorus layout: a FrameLayout root holding recording buttons, a
 * circular progress view, a lyric view, two timer texts and five included avatar slots. inflate
 * creates the view tree without attaching it, optionally adds it to a parent, and hands it to
 * bind. bind resolves every required child by id in a fixed order. Each include slot is found as a
 * plain View and wrapped in its own nested binding, so callers reach slot children through video0
 * to video4. The first id that is absent stops the lookup and is reported by its resource name.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;
import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding;
import tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBinding;
import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

/**
 * Holds one reference per required child, all fixed at construction; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityCreateChorusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconFontTextView btnCamera;

  @NonNull
  public final IconFontTextView btnPublish;

  @NonNull
  public final IconFontTextView btnReRecording;

  @NonNull
  public final IconFontTextView btnStartRecording;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ConstraintLayout clChorusRoot;

  @NonNull
  public final LinearLayout clChorusVideo;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final IconFontTextView ifBack;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ManyLyricsView lrcView;

  @NonNull
  public final TextView tvRecordingDelay;

  @NonNull
  public final TextView tvRecordingTimer;

  /**
   * video0 uses the record-avatar binding type, while video1 to video4 share the plain avatar
   * binding type.
   */
  @NonNull
  public final LayoutItemChorusRecordAvatarBinding video0;

  @NonNull
  public final LayoutItemChorusAvatarBinding video1;

  @NonNull
  public final LayoutItemChorusAvatarBinding video2;

  @NonNull
  public final LayoutItemChorusAvatarBinding video3;

  @NonNull
  public final LayoutItemChorusAvatarBinding video4;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private ActivityCreateChorusBinding(@NonNull FrameLayout rootView,
      @NonNull IconFontTextView btnCamera, @NonNull IconFontTextView btnPublish,
      @NonNull IconFontTextView btnReRecording, @NonNull IconFontTextView btnStartRecording,
      @NonNull CircleProgress circleProgress, @NonNull ConstraintLayout clChorusRoot,
      @NonNull LinearLayout clChorusVideo, @NonNull EmptyView emptyView,
      @NonNull IconFontTextView ifBack, @NonNull ConstraintLayout linearLayout,
      @NonNull ManyLyricsView lrcView, @NonNull TextView tvRecordingDelay,
      @NonNull TextView tvRecordingTimer, @NonNull LayoutItemChorusRecordAvatarBinding video0,
      @NonNull LayoutItemChorusAvatarBinding video1, @NonNull LayoutItemChorusAvatarBinding video2,
      @NonNull LayoutItemChorusAvatarBinding video3,
      @NonNull LayoutItemChorusAvatarBinding video4) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnPublish = btnPublish;
    this.btnReRecording = btnReRecording;
    this.btnStartRecording = btnStartRecording;
    this.circleProgress = circleProgress;
    this.clChorusRoot = clChorusRoot;
    this.clChorusVideo = clChorusVideo;
    this.emptyView = emptyView;
    this.ifBack = ifBack;
    this.linearLayout = linearLayout;
    this.lrcView = lrcView;
    this.tvRecordingDelay = tvRecordingDelay;
    this.tvRecordingTimer = tvRecordingTimer;
    this.video0 = video0;
    this.video1 = video1;
    this.video2 = video2;
    this.video3 = video3;
    this.video4 = video4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned view as the layout root rather
    // than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_create_chorus, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChorusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If, for example, both btn_publish and lrcView are absent,
      // only btn_publish is reported, because the block breaks at its check before lrcView is
      // searched.
      id = R.id.btn_camera;
      IconFontTextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_publish;
      IconFontTextView btnPublish = rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_reRecording;
      IconFontTextView btnReRecording = rootView.findViewById(id);
      if (btnReRecording == null) {
        break missingId;
      }

      id = R.id.btn_startRecording;
      IconFontTextView btnStartRecording = rootView.findViewById(id);
      if (btnStartRecording == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.cl_chorus_root;
      ConstraintLayout clChorusRoot = rootView.findViewById(id);
      if (clChorusRoot == null) {
        break missingId;
      }

      id = R.id.cl_chorus_video;
      LinearLayout clChorusVideo = rootView.findViewById(id);
      if (clChorusVideo == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.if_back;
      IconFontTextView ifBack = rootView.findViewById(id);
      if (ifBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lrcView;
      ManyLyricsView lrcView = rootView.findViewById(id);
      if (lrcView == null) {
        break missingId;
      }

      id = R.id.tv_recordingDelay;
      TextView tvRecordingDelay = rootView.findViewById(id);
      if (tvRecordingDelay == null) {
        break missingId;
      }

      id = R.id.tv_recordingTimer;
      TextView tvRecordingTimer = rootView.findViewById(id);
      if (tvRecordingTimer == null) {
        break missingId;
      }

      id = R.id.video_0;
      // The include is found as a plain View and only then bound. A missing include is reported
      // here under video_0, while checking the children inside it is left to
      // LayoutItemChorusRecordAvatarBinding.bind.
      View video0 = rootView.findViewById(id);
      if (video0 == null) {
        break missingId;
      }
      // Any failure inside this nested bind happens before video_1 is looked up.
      LayoutItemChorusRecordAvatarBinding binding_video0 = LayoutItemChorusRecordAvatarBinding.bind(video0);

      id = R.id.video_1;
      View video1 = rootView.findViewById(id);
      if (video1 == null) {
        break missingId;
      }
      // Slots 1 to 4 each get a separate LayoutItemChorusAvatarBinding instance, even though they
      // share one type.
      LayoutItemChorusAvatarBinding binding_video1 = LayoutItemChorusAvatarBinding.bind(video1);

      id = R.id.video_2;
      View video2 = rootView.findViewById(id);
      if (video2 == null) {
        break missingId;
      }
      LayoutItemChorusAvatarBinding binding_video2 = LayoutItemChorusAvatarBinding.bind(video2);

      id = R.id.video_3;
      View video3 = rootView.findViewById(id);
      if (video3 == null) {
        break missingId;
      }
      LayoutItemChorusAvatarBinding binding_video3 = LayoutItemChorusAvatarBinding.bind(video3);

      id = R.id.video_4;
      View video4 = rootView.findViewById(id);
      if (video4 == null) {
        break missingId;
      }
      LayoutItemChorusAvatarBinding binding_video4 = LayoutItemChorusAvatarBinding.bind(video4);

      // The root cast assumes a FrameLayout root. The nested bindings, not the raw include views,
      // are what get stored in video0 to video4.
      return new ActivityCreateChorusBinding((FrameLayout) rootView, btnCamera, btnPublish,
          btnReRecording, btnStartRecording, circleProgress, clChorusRoot, clChorusVideo, emptyView,
          ifBack, linearLayout, lrcView, tvRecordingDelay, tvRecordingTimer, binding_video0,
          binding_video1, binding_video2, binding_video3, binding_video4);
    }
    // id still holds the value set just before the failed check, so getResourceName turns it into
    // the package-qualified name used in the message. An id with no resource entry would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
