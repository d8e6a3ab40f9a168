/*
 * Declares the binding for the dialog_send_gift_success layout: a confirm view plus two nullable
 * String variables, the gift image and the user avatar. Their setters are abstract, so
 * DialogSendGiftSuccessBindingImpl stores each value, marks it dirty and schedules a rebind. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given. The getters only read
 * back the last value handed to a setter and start no work.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class DialogSendGiftSuccessBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView tvConfirm;

  @Bindable
  public String mGiftImage;

  @Bindable
  public String mUserAvatar;

  public DialogSendGiftSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }

  public abstract void setGiftImage(@Nullable String giftImage);

  @Nullable
  public String getGiftImage() {
    return mGiftImage;
  }

  public abstract void setUserAvatar(@Nullable String userAvatar);

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  @NonNull
  public static DialogSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate the view and construct the matching
    // binding; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogSendGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_send_gift_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSendGiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendGiftSuccessBinding>inflateInternal(inflater, R.layout.dialog_send_gift_success, null, false, component);
  }

  public static DialogSendGiftSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendGiftSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_send_gift_success layout.
    return (DialogSendGiftSuccessBinding)bind(component, view, R.layout.dialog_send_gift_success);
  }
}
