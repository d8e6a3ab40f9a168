/*
 * Gives typed access to the tvPolicy text in popup_gift_tips. Each bind and inflate overload
 * delegates to ViewDataBinding with R.layout.popup_gift_tips. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;

public abstract class PopupGiftTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPolicy;

    /**
     * Keeps the policy TextView passed in by a subclass after the superclass records the
     * component, root and observable-field count.
     */
    public PopupGiftTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPolicy = tvPolicy;
    }

    /**
     * Expects the root of an inflated popup_gift_tips tree, because the delegate checks against
     * that layout.
     */
    public static PopupGiftTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupGiftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupGiftTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this type, so a view from another layout cannot be bound here.
        return (PopupGiftTipsBinding)ViewDataBinding.bind(component, view, R.layout.popup_gift_tips);
    }

    @Deprecated
    @NonNull
    public static PopupGiftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_gift_tips, root, attachToRoot, component);
    }

    @NonNull
    public static PopupGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupGiftTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and a false attach flag leave the returned root without a parent for the
        // caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_gift_tips, null, false, component);
    }
}
