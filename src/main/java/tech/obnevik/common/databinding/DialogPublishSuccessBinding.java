/*
 * Abstract data-binding base holding the four id-bearing views and the bindable chorus; the
 * concrete subclass implements setChorusData and rebinding. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using the default component
 * unless one is passed.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.ChorusData;

import tech.obnevik.common.R;

/**
 * Binding for dialog_publish_success: the close button and the share and detail rows. The bound
 * chorus is only held for the dialog; no view shows it.
 */
public abstract class DialogPublishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llNavDetail;

  @NonNull
  public final LinearLayout llShareTimeline;

  @NonNull
  public final LinearLayout llShareWechat;

  /**
   * Public field, but only setChorusData also records the change; writing the field directly
   * neither marks it dirty nor notifies.
   */
  @Bindable
  public ChorusData mChorusData;

  /**
   * _localFieldCount is passed to ViewDataBinding; the implementation here passes 0, as it
   * observes no fields.
   */
  public DialogPublishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout llNavDetail, LinearLayout llShareTimeline,
      LinearLayout llShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llNavDetail = llNavDetail;
    this.llShareTimeline = llShareTimeline;
    this.llShareWechat = llShareWechat;
  }

  /**
   * The Impl's version notifies BR.chorusData and requests a rebind, even though its
   * executeBindings updates no view.
   */
  public abstract void setChorusData(@Nullable ChorusData chorusData);

  @Nullable
  public ChorusData getChorusData() {
    return mChorusData;
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPublishSuccessBinding>inflateInternal(inflater, R.layout.dialog_publish_success, null, false, component);
  }

  public static DialogPublishSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPublishSuccessBinding)bind(component, view, R.layout.dialog_publish_success);
  }
}
