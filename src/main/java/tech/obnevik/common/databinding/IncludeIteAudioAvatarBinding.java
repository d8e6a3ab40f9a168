/*
 * Declares the two ImageViews and the bindable recording and lead values of the
 * include_ite_audio_avatar layout, plus static ways to get a binding for it. The inflate overloads
 * without a component pass DataBindingUtil's default component on to the overloads that take one,
 * which inflate the layout through inflateInternal. bind wraps a view that is already inflated.
 * The two setters are abstract, so a subclass decides how a new value reaches the views.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;

public abstract class IncludeIteAudioAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLead;

  /**
   * Null is allowed; the subclass shown here reads mIsRecording through safeUnbox, so null counts
   * as false.
   */
  @Bindable
  public Boolean mIsRecording;

  @Bindable
  public Boolean mIsLead;

  /**
   * The two ImageViews arrive already looked up, and this constructor only keeps the references.
   */
  public IncludeIteAudioAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivLead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLead = ivLead;
  }

  public abstract void setIsRecording(@Nullable Boolean isRecording);

  @Nullable
  public Boolean getIsRecording() {
    return mIsRecording;
  }

  public abstract void setIsLead(@Nullable Boolean isLead);

  @Nullable
  public Boolean getIsLead() {
    return mIsLead;
  }

  @NonNull
  public static IncludeIteAudioAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeIteAudioAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeIteAudioAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeIteAudioAvatarBinding>inflateInternal(inflater, R.layout.include_ite_audio_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeIteAudioAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeIteAudioAvatarBinding>inflateInternal(inflater, R.layout.include_ite_audio_avatar, null, false, component);
  }

  /**
   * The view must come from include_ite_audio_avatar, because the result is cast to this type.
   */
  public static IncludeIteAudioAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeIteAudioAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeIteAudioAvatarBinding)bind(component, view, R.layout.include_ite_audio_avatar);
  }
}
