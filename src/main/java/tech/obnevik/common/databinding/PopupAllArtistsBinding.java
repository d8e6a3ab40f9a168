/*
 * Declares the binding for the all-artists popup layout, which exposes one view, pageView, and no
 * bindable variables. The static inflate and bind helpers route to ViewDataBinding.inflateInternal
 * or bind with R.layout.popup_all_artists. When the caller gives no component, they supply
 * DataBindingUtil's default one.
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

public abstract class PopupAllArtistsBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view found during binding, so callers can use
     * it directly after inflate or bind.
     */
    @NonNull
    public final PagingView pageView;

    public PopupAllArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PagingView pageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageView = pageView;
    }

    @NonNull
    public static PopupAllArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupAllArtistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupAllArtistsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupAllArtistsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // A null parent with attach set to false returns the root view unattached.
        return ViewDataBinding.<PopupAllArtistsBinding>inflateInternal(inflater, R.layout.popup_all_artists, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PopupAllArtistsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupAllArtistsBinding>inflateInternal(inflater, R.layout.popup_all_artists, root, attachToRoot, component);
    }

    @Deprecated
    public static PopupAllArtistsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupAllArtistsBinding)bind(component, view, R.layout.popup_all_artists);
    }
}
