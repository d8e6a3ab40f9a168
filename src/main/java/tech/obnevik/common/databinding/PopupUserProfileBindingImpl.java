/*
 * Binds a user profile popup layout to two variables, a nullable Boolean follow state and a
 * UserProfile, and pushes their values into the avatar, nickname and the follow, enter and
 * send-gift buttons. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 stands for followed, 0x2 for userProfile and 0x4 for a
 * full refresh set by invalidateAll, which the constructor calls so that the first pass fills
 * every view.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.common.component.PagingView;
import com.zenlarel.common.service_providers.model.UserProfile;

import app.work.ui.WorkTextHelper;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class PopupUserProfileBindingImpl extends PopupUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 13 of the bindings array for views that have no binding
     * expressions; slots 0 to 6 are the bound views, which mapBindings finds by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 7);
        sViewsWithIds.put(R.id.ll_gift_container, 8);
        sViewsWithIds.put(R.id.ll_gift_list, 9);
        sViewsWithIds.put(R.id.viewFlipper, 10);
        sViewsWithIds.put(R.id.imageView2, 11);
        sViewsWithIds.put(R.id.page_view, 12);
        sViewsWithIds.put(R.id.tv_gift_tips, 13);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public PopupUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched; the slot order of the
        // casts must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (IconFontTextView) bindings[3]
            , (IconFontTextView) bindings[2]
            , (IconFontTextView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (PagingView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (ViewFlipper) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.iftEnter.setTag(null);
        this.iftFollow.setTag(null);
        this.iftSendGift.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView3.setTag(null);
        // invalidateAll comes last, so the first executeBindings sees bit 0x4 and writes every
        // view, including the enabled states that only a full refresh sets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every branch in
                // executeBindings: each mask tested there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than followed and userProfile, so the caller knows the
        // value was not applied; a value of the wrong type throws ClassCastException at the cast.
        if (BR.followed == variableId) {
            setFollowed((Boolean) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((UserProfile) variable);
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
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock; observers of this binding are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followed);
        super.requestRebind();
    }
    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together, so a setter called during this pass marks a new
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean followed = mFollowed;
        UserProfile userProfile = mUserProfile;

        String followText = null;
        Drawable followBackground = null;
        boolean isSelf = false;
        boolean isMeFollowing = false;
        int buttonTextColorInt = 0;
        String userProfileNickName = null;
        boolean followedBoolean = false;
        String userProfileAvatar = null;
        int isMeButtonVisibility = 0;
        int isOthersVisibility = 0;


        // Any dirty bit enters here. A null followed unboxes to false and a null userProfile
        // leaves isSelf and isMeFollowing false, so the popup then shows as an unfollowed other
        // user.
        if ((dirtyFlags & 0x7L) != 0) {



                // read followed
                followedBoolean = ViewDataBinding.safeUnbox(followed);
            if((dirtyFlags & 0x7L) != 0) {
                if(followedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Read on every pass, even when only followed changed, because the follow text and
                // the button visibility depend on both variables.
                if (userProfile != null) {
                    // read UserProfile.following_me
                    isMeFollowing = userProfile.getFollowing_me();
                    // read UserProfile.self
                    isSelf = userProfile.isSelf();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Background and text color depend only on followed, so they are recomputed only for
            // bit 0x1 or a full refresh (mask 0x5).
            if ((dirtyFlags & 0x5L) != 0) {
                // read WorkTextHelper.getStatusDrawable(followed)
                followBackground = WorkTextHelper.getStatusDrawable(followedBoolean);
                // read WorkTextHelper.getStatusColor(followed)
                buttonTextColorInt = WorkTextHelper.getStatusColor(followedBoolean);
            }

                // read WorkTextHelper.getFollowText(followed, isMeFollowing)
                followText = WorkTextHelper.getFollowText(followedBoolean, isMeFollowing);
            // Avatar and nickname depend only on userProfile, hence mask 0x6; when only followed
            // changed they stay null here, but they are also not written below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (userProfile != null) {
                    // read UserProfile.avatar
                    userProfileAvatar = userProfile.getAvatar();
                    // read UserProfile.nick_name
                    userProfileNickName = userProfile.getNick_name();
                }
            }
        }
        // Example: setFollowed(true) on another user's profile gives followedBoolean true and
        // isSelf false, so iftEnter becomes VISIBLE and iftFollow GONE; with followed false and
        // isSelf false, the follow button shows and enter is hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            // once followed, or on the own profile, the enter button replaces the follow button
            boolean isOthers = followedBoolean|isSelf;
            boolean isMeButton = followedBoolean|isSelf;

            if((dirtyFlags & 0x7L) != 0) {
                if(isOthers) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isMeButton) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isOthers ? View.VISIBLE : View.GONE
                isOthersVisibility = isOthers ? View.VISIBLE : View.GONE;
                // read isMeButton ? View.GONE : View.VISIBLE
                isMeButtonVisibility = isMeButton ? View.GONE : View.VISIBLE;
        }
        // Only a full refresh (bit 0x4) applies these enabled states, so they are set after
        // construction or invalidateAll and not on later setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

                ViewBindings.setEnabledState(this.iftEnter, true);
                ViewBindings.setEnabledState(this.iftFollow, true);
                ViewBindings.setEnabledState(this.iftSendGift, true);
                ViewBindings.setEnabledState(this.mboundView1, true);
                ViewBindings.setEnabledState(this.textView3, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                this.iftEnter.setVisibility(isOthersVisibility);
                TextViewBindingAdapter.setText(this.iftFollow, followText);
                this.iftFollow.setVisibility(isMeButtonVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindingAdapter.setBackground(this.iftFollow, followBackground);
                this.iftFollow.setTextColor(buttonTextColorInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The avatar URL is passed to loadCircleImage as read, null included when the
                // profile is null.
                ImageBindingKt.loadCircleImage(this.ivAvatar, userProfileAvatar, 2f);
                TextViewBindingAdapter.setText(this.mboundView1, userProfileNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
