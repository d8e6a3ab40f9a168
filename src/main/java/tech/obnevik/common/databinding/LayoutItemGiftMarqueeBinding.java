/*
 * Declares the data-binding contract for the gift marquee layout: one bindable UserGift held in
 * mUserGift, read through getUserGift and written through an abstract setUserGift that
 * LayoutItemGiftMarqueeBindingImpl implements. The static inflate and bind helpers all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_item_gift_marquee. When the caller
 * passes no component, they fill in DataBindingUtil's default one.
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

public abstract class LayoutItemGiftMarqueeBinding extends ViewDataBinding {
    public LayoutItemGiftMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    public UserGift mUserGift;

    public abstract void setUserGift(@Nullable UserGift UserGift);

    @Nullable
    public UserGift getUserGift() {
        return mUserGift;
    }

    @NonNull
    public static LayoutItemGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged; when true, the inflated root is added to
        // parent at once.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemGiftMarqueeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // A null parent with attach set to false returns the root view unattached to any
        // ViewGroup.
        return ViewDataBinding.<LayoutItemGiftMarqueeBinding>inflateInternal(inflater, R.layout.layout_item_gift_marquee, null, false, component);
    }

    @NonNull
    @Deprecated
    public static LayoutItemGiftMarqueeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemGiftMarqueeBinding>inflateInternal(inflater, R.layout.layout_item_gift_marquee, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutItemGiftMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemGiftMarqueeBinding)bind(component, view, R.layout.layout_item_gift_marquee);
    }
}
