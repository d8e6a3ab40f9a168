/*
 * Declares the binding for the push-message layout. It holds four views, two images and two texts,
 * which are fixed at construction, and one bindable PushExtras variable whose setter a subclass
 * supplies. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal with
 * view_push_message. bind wraps a view that has already been inflated from that same layout.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.PushExtras;

import tech.obnevik.common.R;

public abstract class ViewPushMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  /**
   * Holds the value last given to setPushExtras. getPushExtras only reads it back, so assigning
   * the field directly changes what the getter returns but schedules no rebind.
   */
  @Bindable
  public PushExtras mPushExtras;

  public ViewPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivCover, TextView tvContent, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
  }

  /**
   * Implemented to store the value in mPushExtras and queue a rebind. null is accepted.
   */
  public abstract void setPushExtras(@Nullable PushExtras pushExtras);

  @Nullable
  public PushExtras getPushExtras() {
    return mPushExtras;
  }

  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the root is attached to the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ViewPushMessageBinding>inflateInternal(inflater, R.layout.view_push_message, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewPushMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPushMessageBinding>inflateInternal(inflater, R.layout.view_push_message, root, attachToRoot, component);
  }

  public static ViewPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from view_push_message.
    return (ViewPushMessageBinding)bind(component, view, R.layout.view_push_message);
  }
}
