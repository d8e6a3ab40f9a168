/*
 * Gives typed access to the PagingView in popup_gift_list. The static helpers all reach
 * ViewDataBinding.bind or inflateInternal with R.layout.popup_gift_list. The ones without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.component.PagingView;

import tech.obnevik.common.R;

public abstract class PopupGiftListBinding extends ViewDataBinding {

    @NonNull
    public final PagingView pageView;

    /**
     * Stores the paging view that a subclass passes in, after the superclass has recorded the
     * component, root and field count.
     */
    public PopupGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, PagingView pageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
    }

    /**
     * Requires a view from popup_gift_list, because the delegate passes that layout id.
     */
    public static PopupGiftListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's binding to this type, so the view must belong to this layout.
        return (PopupGiftListBinding)ViewDataBinding.bind(component, view, R.layout.popup_gift_list);
    }

    @Deprecated
    @NonNull
    public static PopupGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static PopupGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the null root and false flag mean the caller has to attach the
        // returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_gift_list, null, false, component);
    }
}
