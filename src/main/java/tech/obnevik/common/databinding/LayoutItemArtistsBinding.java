/*
 * Declares the abstract binding for the artist item layout, which holds the avatar image view and
 * two bindable variables: a lead flag and a user profile. A concrete subclass implements the two
 * setters, and the getters return the stored fields. The static inflate and bind methods create a
 * binding or attach one to an existing view. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.service_providers.model.UserProfile;

public abstract class LayoutItemArtistsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivAvatar;

    /**
     * Written by the subclass setter and returned by getIsLead; it may be null, as may
     * mUserProfile below.
     */
    @Bindable
    public Boolean mIsLead;
    @Bindable
    public UserProfile mUserProfile;

    public LayoutItemArtistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }
    public abstract void setIsLead(@Nullable Boolean IsLead);
    @Nullable
    public Boolean getIsLead() {
        return mIsLead;
    }
    public abstract void setUserProfile(@Nullable UserProfile UserProfile);
    @Nullable
    public UserProfile getUserProfile() {
        return mUserProfile;
    }

    /**
     * Inflates layout_item_artists with root as the parent; attachToRoot decides whether the new
     * view is added to root.
     */
    @NonNull
    public static LayoutItemArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemArtistsBinding>inflateInternal(inflater, tech.obnevik.common.R.layout.layout_item_artists, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent view and without attaching the result.
     */
    @NonNull
    public static LayoutItemArtistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemArtistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemArtistsBinding>inflateInternal(inflater, tech.obnevik.common.R.layout.layout_item_artists, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated, casting the result to this type.
     */
    public static LayoutItemArtistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutItemArtistsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemArtistsBinding)bind(component, view, tech.obnevik.common.R.layout.layout_item_artists);
    }
}
