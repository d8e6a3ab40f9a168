/*
 * Binds a UserProfile and two Boolean flags onto a profile header whose root is a
 * ConstraintLayout, with an avatar binding included at slot 4. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and updates only the views whose inputs changed. The bits are
 * 0x1 for an avatar change, 0x2 for darkContent, 0x4 for userInfo, 0x8 for showBio and 0x10 for
 * full invalidation, which every mask includes. The nested userAvatar binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenlarel.common.service_providers.model.UserProfile;

import app.work.ui.WorkTextHelper;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class ViewUserProfileBindingImpl extends ViewUserProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes view_user_avatar, and its binding goes into slot 4 of the
        // five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_avatar"},
            new int[] {4},
            new int[] {R.layout.view_user_avatar});
        // No view is looked up by ID; every bound view comes from a slot that mapBindings fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bio text view from slot 2; executeBindings sets its text, color and visibility.
     */
    @NonNull
    private final TextView mboundView2;

    public ViewUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills five slots: 0 is the root layout, 1 the
        // nickname, 2 the bio, 3 the follow button and 4 the avatar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included avatar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (IconFontTextView) bindings[3]
            , (TextView) bindings[1]
            , (ViewUserAvatarBinding) bindings[4]
            );
        this.ifFollow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvNickName.setTag(null);
        // Registers userAvatar as a child so that its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.userAvatar);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings and so refreshes every view.
                mDirtyFlags = 0x10L;
        }
        userAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included avatar counts as pending here too.
        if (userAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable ID this layout does not declare; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.darkContent == variableId) {
            setDarkContent((Boolean) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((UserProfile) variable);
        }
        else if (BR.showBio == variableId) {
            setShowBio((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDarkContent(@Nullable Boolean darkContent) {
        this.mDarkContent = darkContent;
        synchronized(this) {
            // Combined with 0x10, this bit forms the 0x12 mask that recolors the bio and nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.darkContent);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserProfile userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Combined with 0x10, this bit forms the 0x14 mask that covers the follow button, the
            // texts and the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setShowBio(@Nullable Boolean showBio) {
        this.mShowBio = showBio;
        synchronized(this) {
            // Combined with 0x10, this bit forms the 0x18 mask that covers only the bio
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showBio);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included avatar so that both bindings observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        userAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserAvatar((ViewUserAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserAvatar(ViewUserAvatarBinding UserAvatar, int fieldId) {
        // Only a whole-object change of the avatar binding sets bit 0x1 and returns true; any
        // other field ID returns false.
        if (fieldId == BR._all) {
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
        // Reads and clears the flags under the lock, so a setter called during this pass sets a
        // fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that the whole pass works from one consistent
        // set of values.
        Boolean darkContent = mDarkContent;
        UserProfile userInfo = mUserInfo;
        Boolean showBio = mShowBio;

        boolean darkContentValue = false;
        int bioTextColor = 0;
        int nickNameTextColor = 0;
        boolean self = false;
        Boolean followingMe = null;
        Boolean followedByMe = null;
        String nickName = null;
        String bio = null;
        int followVisibility = 0;
        Drawable followBackground = null;
        int followTextColor = 0;
        String followText = null;
        boolean showBioValue = false;
        int bioVisibility = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null darkContent unboxes to false, so the bio and nickname default to white; true
            // switches both to color_111.
            darkContentValue = ViewDataBinding.safeUnbox(darkContent);
            if((dirtyFlags & 0x12L) != 0) {
                if(darkContentValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            bioTextColor = ViewDataBinding.getColorFromResource(mboundView2, darkContentValue ? R.color.color_111 : R.color.white);
            nickNameTextColor = ViewDataBinding.getColorFromResource(tvNickName, darkContentValue ? R.color.color_111 : R.color.white);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null userInfo, self stays false, both follow flags unbox to false and both
            // texts are null, so the follow button stays visible in its not-followed state.
            if (userInfo != null) {
                self = userInfo.isSelf();
                followingMe = userInfo.getFollowing_me();
                followedByMe = userInfo.getFollowed_by_me();
                nickName = userInfo.getNick_name();
                bio = userInfo.getBio();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(self) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // the follow button is hidden on the user's own profile
            followVisibility = self ? View.GONE : View.VISIBLE;
            boolean followingMeValue = ViewDataBinding.safeUnbox(followingMe);
            boolean followedByMeValue = ViewDataBinding.safeUnbox(followedByMe);
            // Background and text color depend only on followedByMe; the label is given both
            // flags, followedByMe first.
            followBackground = WorkTextHelper.getStatusDrawable(followedByMeValue);
            followTextColor = WorkTextHelper.getStatusColor(followedByMeValue);
            followText = WorkTextHelper.getFollowText(followedByMeValue, followingMeValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null showBio unboxes to false, so the bio stays GONE until showBio is set to true.
            showBioValue = ViewDataBinding.safeUnbox(showBio);
            if((dirtyFlags & 0x18L) != 0) {
                if(showBioValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            bioVisibility = showBioValue ? View.VISIBLE : View.GONE;
        }
        // All views are written after every value is computed, grouped by the same masks; a change
        // to showBio alone touches only the bio visibility.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setBackground(this.ifFollow, followBackground);
            TextViewBindingAdapter.setText(this.ifFollow, followText);
            this.ifFollow.setTextColor(followTextColor);
            this.ifFollow.setVisibility(followVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, bio);
            TextViewBindingAdapter.setText(this.tvNickName, nickName);
            // The avatar receives the same profile, which may be null, and is rebound at the end
            // of this pass.
            this.userAvatar.setUserProfile(userInfo);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView2.setTextColor(bioTextColor);
            this.tvNickName.setTextColor(nickNameTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(bioVisibility);
        }
        // Runs the included avatar's pending bindings on every pass, whether or not this binding's
        // own bits were set.
        executeBindingsOn(userAvatar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
