/*
 * Pushes a UserProfile and a followed flag into the profile header views. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later swaps the flags out under the
 * lock, recomputes only the view values whose bits are set, and then drives the nested avatar
 * binding. Follow text, colour, background and count labels are all derived through
 * WorkTextHelper, and the layout's constant settings run only when bit 0x8 is set, which
 * invalidateAll does. The flag word is read and written only inside synchronized(this).
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.ainur.user.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;
import app.work.ui.WorkTextHelper;

import tech.obnevik.common.databinding.ViewUserAvatarBinding;

public class HeaderProfileBindingImpl extends HeaderProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots go in the mapped-view array, and the avatar layout included under slot 1 lands
        // in slot 8 as a nested binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_user_avatar"},
            new int[] {8},
            new int[] {tech.obnevik.common.R.layout.view_user_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        // count_container has an id but no expression, so it is mapped to slot 9 only to fill the
        // base-class field.
        sViewsWithIds.put(R.id.count_container, 9);
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView tvNickName;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView tvIcon;

    public HeaderProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a ten-element array whose indexes match the slot
        // numbers used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeaderProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means observed field 0 is the nested avatar binding, and its
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (ViewUserAvatarBinding) bindings[8]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the included avatar binding as a child so that its pending state and lifecycle
        // follow this binding.
        setContainedBinding(this.imageView);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
        this.frameLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tvNickName = (android.widget.TextView) bindings[2];
        this.tvNickName.setTag(null);
        this.tvIcon = (tech.obnevik.ui.icfont.IconFontTextView) bindings[7];
        this.tvIcon.setTag(null);
        this.tvEditProfile.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowerCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        setRootTag(root);
        // Ends construction with only the constant bit set, so the first executeBindings applies
        // the fixed settings as well as every data-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because 0x8 alone is enough: every mask checked
                // in executeBindings (0xe, 0xa, 0xc) includes it, so the whole view set is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        imageView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested avatar binding counts as pending work here too.
        if (imageView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and leaves both variables unchanged.
        if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((com.zenlarel.common.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowed(@Nullable Boolean Followed) {
        this.mFollowed = Followed;
        synchronized(this) {
            // Setting only bit 0x2 means a follow toggle re-derives the follow button's text,
            // colour and background but skips the nickname, counts and visibility, since 0x2 & 0xc
            // is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable com.zenlarel.common.service_providers.model.UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            // Bit 0x4 refreshes the avatar, nickname, counts and button visibility, and the follow
            // text is recomputed as well because 0x4 falls within 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner down to the avatar binding so both bindings observe with one
        // lifecycle.
        imageView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageView((ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageView(ViewUserAvatarBinding ImageView, int fieldId) {
        // Only a change to the imageView property marks bit 0x1, while any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR.imageView) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared inside the lock, so a setter that runs after this
            // point sets bits for the next pass rather than having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean followed = mFollowed;
        com.zenlarel.common.service_providers.model.UserProfile userProfile = mUserProfile;
        boolean boolIsSelf = false;
        java.lang.String userProfileNickName1 = null;
        com.zenlarel.common.service_providers.model.Stats userProfileStats = null;
        java.lang.String followText = null;
        java.lang.Boolean userProfileFollowing_me = null;
        boolean safeUnboxFollowed = false;
        int userProfileSelfVisible = 0;
        int followingMeVisible1 = 0;
        android.text.Spannable userProfileStatsText = null;
        android.text.Spannable followingMeText = null;
        int userProfileStatsFollower_count = 0;
        int userProfileStatsFollowing_count = 0;
        android.graphics.drawable.Drawable followingMeTextBackground = null;
        int followingMeTextColor = 0;

        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null followed into false.
            safeUnboxFollowed = androidx.databinding.ViewDataBinding.safeUnbox(followed);
            if (userProfile != null) {
                // A null profile leaves following_me null, and that unboxes to false below.
                userProfileFollowing_me = userProfile.getFollowing_me();
            }

            if ((dirtyFlags & 0xaL) != 0) {
                followingMeTextBackground = WorkTextHelper.getStatusDrawable(safeUnboxFollowed);
                followingMeTextColor = WorkTextHelper.getStatusColor(safeUnboxFollowed);
            }

            // Takes both inputs, so it is recomputed on either bit: for example, followed false
            // with following_me true calls getFollowText(false, true), and a null profile gives
            // false for the second argument.
            followText = WorkTextHelper.getFollowText(safeUnboxFollowed, androidx.databinding.ViewDataBinding.safeUnbox(userProfileFollowing_me));
            if ((dirtyFlags & 0xcL) != 0) {
                if (userProfile != null) {
                    boolIsSelf = userProfile.isSelf();
                    userProfileNickName1 = userProfile.getNick_name();
                    userProfileStats = userProfile.getStats();
                }
                if (boolIsSelf) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }

                // the follow button is hidden on the user's own profile, the edit button shown
                followingMeVisible1 = ((boolIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                userProfileSelfVisible = ((boolIsSelf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if (userProfileStats != null) {
                    // A profile with null stats shows both counts as 0.
                    userProfileStatsFollowing_count = userProfileStats.getFollowing_count();
                    userProfileStatsFollower_count = userProfileStats.getFollower_count();
                }

                // The following count goes with the first label literal into tvFollowingCount, and
                // the follower count goes with the second label through the local named
                // followingMeText into tvFollowerCount.
                userProfileStatsText = WorkTextHelper.buildStatsText(userProfileStatsFollowing_count, "关注");
                followingMeText = WorkTextHelper.buildStatsText(userProfileStatsFollower_count, "粉丝");
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Constant settings apply only on the 0x8 pass: avatar navigation is disabled and
                // the nickname and icon are set to bold.
                imageView.setDisableNav(androidx.databinding.ViewDataBinding.safeUnbox(true));
                ViewBindings.setBoldText(this.tvNickName, androidx.databinding.ViewDataBinding.safeUnbox(true));
                ViewBindings.setBoldText(this.tvIcon, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Runs on 0x4 or 0x8. With a null profile the nickname text becomes null, both
                // counts show 0, and because isSelf stays false the follow button is visible while
                // the edit button is hidden.
                this.imageView.setUserProfile(userProfile);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userProfileNickName1);
                this.tvEditProfile.setVisibility(userProfileSelfVisible);
                this.tvFollow.setVisibility(followingMeVisible1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowerCount, followingMeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowingCount, userProfileStatsText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Colour and background depend only on followed, so a profile change on its own
                // leaves them as they were.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, followingMeTextBackground);
                this.tvFollow.setTextColor(followingMeTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, followText);
        }
        // Always runs the nested avatar binding last, after setUserProfile above has queued its
        // changes.
        executeBindingsOn(imageView);
    }
    // dirty flag: 0x1 imageView, 0x2 followed, 0x4 userProfile, 0x8 constant bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
