/*
 * Declares the data-binding contract for the received-gift layout, with two bindable values: an
 * Integer balance and a UserGift. Each has a getter and an abstract setter that
 * LayoutItemReceivedGiftBindingImpl implements. The static inflate and bind helpers all route to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_item_received_gift, using
 * DataBindingUtil's default component when none is given.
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

import com.zenlarel.common.model.UserGift;

import tech.obnevik.common.R;

public abstract class LayoutItemReceivedGiftBinding extends ViewDataBinding {
    public LayoutItemReceivedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public Integer mBalance;
    @Bindable
    public UserGift mGiftData;

    public abstract void setBalance(@Nullable Integer Balance);
    /**
     * Although named GiftData, this value is a UserGift, not the GiftData model taken by
     * LayoutItemGiftBinding.
     */
    public abstract void setGiftData(@Nullable UserGift GiftData);

    @Nullable
    public Integer getBalance() {
        return mBalance;
    }

    @Nullable
    public UserGift getGiftData() {
        return mGiftData;
    }

    @NonNull
    public static LayoutItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; when attachToParent is true, the inflated root is
        // added to parent straight away.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemReceivedGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null parent with attach set to false returns the root view unattached.
        return ViewDataBinding.<LayoutItemReceivedGiftBinding>inflateInternal(inflater, R.layout.layout_item_received_gift, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemReceivedGiftBinding>inflateInternal(inflater, R.layout.layout_item_received_gift, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutItemReceivedGiftBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemReceivedGiftBinding)bind(component, view, R.layout.layout_item_received_gift);
    }
}
