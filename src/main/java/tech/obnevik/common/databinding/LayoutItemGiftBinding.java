/*
 * Base binding for layout_item_gift that holds two bindable values, a balance and a GiftData. The
 * getters return the stored fields, and a subclass implements the abstract setters. The static
 * inflate and bind methods create a binding for that layout or look one up for an existing view.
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

import com.zenlarel.common.model.GiftData;

import tech.obnevik.common.R;

public abstract class LayoutItemGiftBinding extends ViewDataBinding {
  /**
   * A boxed Integer, so null is a valid value; both fields start null.
   */
  @Bindable
  public Integer mBalance;

  @Bindable
  public GiftData mGiftData;

  public LayoutItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getters only read the fields, so a value written straight to the public field is returned
   * but skips whatever the subclass setter does.
   */
  public abstract void setBalance(@Nullable Integer balance);

  @Nullable
  public Integer getBalance() {
    return mBalance;
  }

  public abstract void setGiftData(@Nullable GiftData giftData);

  @Nullable
  public GiftData getGiftData() {
    return mGiftData;
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemGiftBinding>inflateInternal(inflater, R.layout.layout_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<LayoutItemGiftBinding>inflateInternal(inflater, R.layout.layout_item_gift, null, false, component);
  }

  public static LayoutItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_gift.
    return (LayoutItemGiftBinding)bind(component, view, R.layout.layout_item_gift);
  }
}
