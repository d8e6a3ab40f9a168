/*
 * Exposes the views of the popup_detail_actions layout as typed fields, so callers can reach the
 * cancel, delete, report, publish-tips and two share rows directly. Each static bind or inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.popup_detail_actions. The
 * overloads without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 * The abstract class only holds the references, and a subclass passes the found views in through
 * the constructor.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;

public abstract class PopupDetailActionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCancel;

    /**
     * tvDelete, tvReport and both share fields are LinearLayout rows, not TextViews, so a listener
     * set on them covers the whole row.
     */
    @NonNull
    public final LinearLayout tvDelete;

    @NonNull
    public final TextView tvPublishTips;

    @NonNull
    public final LinearLayout tvReport;

    @NonNull
    public final LinearLayout tvShareTimeline;

    @NonNull
    public final LinearLayout tvShareWechat;

    @NonNull
    public final View view;

    /**
     * Stores each argument as given after the superclass records the component, root and
     * observable-field count, so the caller must pass views already found in the inflated tree.
     */
    public PopupDetailActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel,
            LinearLayout tvDelete, TextView tvPublishTips, LinearLayout tvReport,
            LinearLayout tvShareTimeline, LinearLayout tvShareWechat, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvPublishTips = tvPublishTips;
        this.tvReport = tvReport;
        this.tvShareTimeline = tvShareTimeline;
        this.tvShareWechat = tvShareWechat;
        this.view = view;
    }

    /**
     * Binds a view that is already inflated, which must come from popup_detail_actions because the
     * next overload checks it against that layout id.
     */
    public static PopupDetailActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupDetailActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type, so a root from another layout cannot be used
        // here.
        return (PopupDetailActionsBinding)ViewDataBinding.bind(component, view, R.layout.popup_detail_actions);
    }

    @Deprecated
    @NonNull
    public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_detail_actions, root, attachToRoot, component);
    }

    @NonNull
    public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupDetailActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so no parent layout params are applied and
        // the caller must add the returned root to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_detail_actions, null, false, component);
    }
}
