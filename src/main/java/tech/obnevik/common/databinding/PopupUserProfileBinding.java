/*
 * Exposes the views of the popup_user_profile layout and holds two bindable values, a followed
 * flag and a UserProfile. The setters for those two values are abstract, so a subclass decides how
 * a new value reaches the views. The getters simply return the protected-by-nothing public fields
 * mFollowed and mUserProfile. The static bind and inflate overloads all resolve to ViewDataBinding
 * calls with R.layout.popup_user_profile, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.component.PagingView;
import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class PopupUserProfileBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final IconFontTextView iftEnter;

    @NonNull
    public final IconFontTextView iftFollow;

    @NonNull
    public final IconFontTextView iftSendGift;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * llGiftContainer is a LinearLayout, while llGiftList is a ConstraintLayout, so code that
     * treats both the same way must use their common View type.
     */
    @NonNull
    public final LinearLayout llGiftContainer;

    @NonNull
    public final ConstraintLayout llGiftList;

    @NonNull
    public final PagingView pageView;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView tvGiftTips;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * A Boolean object rather than a boolean, so it can be null and unboxing it without a check
     * can throw.
     */
    @Bindable
    public Boolean mFollowed;

    /**
     * Public and writable by anyone, but a direct write here skips the abstract setter and
     * whatever rebind it performs.
     */
    @Bindable
    public UserProfile mUserProfile;

    /**
     * Stores the twelve views as given after the superclass records the component, root and count
     * of observed local fields; the two bindable fields start as null.
     */
    public PopupUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout2, IconFontTextView iftEnter, IconFontTextView iftFollow,
            IconFontTextView iftSendGift, ImageView imageView2, ImageView ivAvatar,
            LinearLayout llGiftContainer, ConstraintLayout llGiftList, PagingView pageView,
            TextView textView3, TextView tvGiftTips, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout2 = frameLayout2;
        this.iftEnter = iftEnter;
        this.iftFollow = iftFollow;
        this.iftSendGift = iftSendGift;
        this.imageView2 = imageView2;
        this.ivAvatar = ivAvatar;
        this.llGiftContainer = llGiftContainer;
        this.llGiftList = llGiftList;
        this.pageView = pageView;
        this.textView3 = textView3;
        this.tvGiftTips = tvGiftTips;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Abstract, so the subclass is responsible for storing the value and scheduling the views to
     * update.
     */
    public abstract void setFollowed(@Nullable Boolean followed);

    @Nullable
    public Boolean getFollowed() {
        // Returns whatever mFollowed currently holds, which is null until something assigns it.
        return mFollowed;
    }

    /**
     * Accepts null, so the subclass's binding must cope with a missing profile.
     */
    public abstract void setUserProfile(@Nullable UserProfile userProfile);

    @Nullable
    public UserProfile getUserProfile() {
        // Returns the field as it stands, without calling executePendingBindings, so the views may
        // not yet reflect it.
        return mUserProfile;
    }

    /**
     * Binds an existing tree, which must come from popup_user_profile because the delegate checks
     * that layout id.
     */
    public static PopupUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view must belong to this layout.
        return (PopupUserProfileBinding)ViewDataBinding.bind(component, view, R.layout.popup_user_profile);
    }

    @Deprecated
    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied and
        // the caller must add the root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_user_profile, null, false, component);
    }
}
