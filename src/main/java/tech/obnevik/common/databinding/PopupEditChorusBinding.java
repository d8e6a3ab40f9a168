/*
 * Gives typed access to the single PagingView in the popup_edit_chorus layout. All the bind and
 * inflate overloads resolve to ViewDataBinding calls with R.layout.popup_edit_chorus. Those
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class PopupEditChorusBinding extends ViewDataBinding {

    @NonNull
    public final PagingView pagingView;

    /**
     * Holds the paging view passed in by a subclass after the superclass records the component,
     * root and observable-field count.
     */
    public PopupEditChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PagingView pagingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagingView = pagingView;
    }

    /**
     * The view must be the root of an inflated popup_edit_chorus tree, because the delegate checks
     * the layout id.
     */
    public static PopupEditChorusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupEditChorusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupEditChorusBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view has to belong to this layout.
        return (PopupEditChorusBinding)ViewDataBinding.bind(component, view, R.layout.popup_edit_chorus);
    }

    @Deprecated
    @NonNull
    public static PopupEditChorusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_edit_chorus, root, attachToRoot, component);
    }

    @NonNull
    public static PopupEditChorusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupEditChorusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root has no parent and no parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_edit_chorus, null, false, component);
    }
}
