/*
 * Declares the data-binding base for activity_create_chorus. It holds the views that have ids, the
 * bindings of five included avatar layouts, and three bindable variables: data, isOpenCamera and
 * state. Getters read the m-prefixed fields, while the setters are abstract and left to a
 * subclass. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. Those forms inflate or bind
 * through ViewDataBinding, using this layout's id.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;
import com.zenlarel.ainur.creator.model.CreateState;
import com.zenlarel.common.model.ChorusData;
import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding;
import tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBinding;
import tech.obnevik.ui.empty.EmptyView;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public abstract class ActivityCreateChorusBinding extends ViewDataBinding {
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

  @Bindable
  public ChorusData mData;

  /**
   * It is a Boolean rather than a boolean, so it can stay null until set, and getIsOpenCamera then
   * returns null.
   */
  @Bindable
  public Boolean mIsOpenCamera;

  @Bindable
  public CreateState mState;

  /**
   * video0 has a different binding type from video1 to video4, so the five cannot share one
   * declared type.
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

  public ActivityCreateChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView btnCamera, IconFontTextView btnPublish, IconFontTextView btnReRecording,
      IconFontTextView btnStartRecording, CircleProgress circleProgress,
      ConstraintLayout clChorusRoot, LinearLayout clChorusVideo, EmptyView emptyView,
      IconFontTextView ifBack, ConstraintLayout linearLayout, ManyLyricsView lrcView,
      TextView tvRecordingDelay, TextView tvRecordingTimer,
      LayoutItemChorusRecordAvatarBinding video0, LayoutItemChorusAvatarBinding video1,
      LayoutItemChorusAvatarBinding video2, LayoutItemChorusAvatarBinding video3,
      LayoutItemChorusAvatarBinding video4) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * Abstract here. getData only returns mData, which stays null until something assigns it.
   */
  public abstract void setData(@Nullable ChorusData data);

  @Nullable
  public ChorusData getData() {
    return mData;
  }

  public abstract void setIsOpenCamera(@Nullable Boolean isOpenCamera);

  @Nullable
  public Boolean getIsOpenCamera() {
    return mIsOpenCamera;
  }

  public abstract void setState(@Nullable CreateState state);

  @Nullable
  public CreateState getState() {
    return mState;
  }

  @NonNull
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses a typed call to inflateInternal where bind below uses a cast. Both give an
    // ActivityCreateChorusBinding for the activity_create_chorus layout.
    return ViewDataBinding.<ActivityCreateChorusBinding>inflateInternal(inflater, R.layout.activity_create_chorus, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChorusBinding>inflateInternal(inflater, R.layout.activity_create_chorus, null, false, component);
  }

  public static ActivityCreateChorusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChorusBinding bind(@NonNull View view, @Nullable Object component) {
    // In the creator mapper the view's tag must be 'layout/activity_create_chorus_0'. A missing
    // tag throws RuntimeException, and any other tag throws IllegalArgumentException.
    return (ActivityCreateChorusBinding)bind(component, view, R.layout.activity_create_chorus);
  }
}
