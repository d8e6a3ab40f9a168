/*
 * Binds a UserProfile to a single follow button, an IconFontTextView that is also the layout's
 * root. setUserProfile stores the profile, sets a dirty bit and requests a rebind. executeBindings
 * then takes the flags, reads the two follow flags and isSelf, asks WorkTextHelper for the
 * drawable, text and color, and applies them, the click handler and the visibility in one pass.
 * The constructor's invalidateAll forces that first pass even if no profile is ever set.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.common.service_providers.model.UserProfile;

import app.common.helpers.ViewBindings;
import app.work.ui.WorkTextHelper;

import tech.obnevik.ui.BR;

import tech.obnevik.ui.icfont.IconFontTextView;

public class IncludeFollowButtonBindingImpl extends IncludeFollowButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeFollowButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no extra ids are given, so mapBindings fills a one-slot array whose slot
        // 0 is the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IncludeFollowButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (IconFontTextView) bindings[0]
        );
        // Clears the tag that mapBindings used to find this view.
        this.ifFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.userProfile is accepted; any other id returns false and changes nothing. A value
        // for that id that is not a UserProfile fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable UserProfile UserProfile) {
        this.mUserProfile = UserProfile;
        // Uses the same lock executeBindings takes while copying and clearing the flags, so a
        // change made during a pass sets a fresh bit that leads to another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields and no
        // change notice can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        UserProfile userProfile = mUserProfile;
        // values
        java.lang.String stateTextStringEach = null;
        Drawable ifFollowJavaLangObjectNullIfFollowAndroidGraphicsDrawableDrawableWorkTextHelperGetFollowBackgroundUserProfileGetFollowed_by_meIfFollow = null;
        java.lang.Boolean userProfileGetFollowed_by_meWorkTextHelperGetFollowed = null;
        int ifFollowAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean userProfileIsSelf = false;
        java.lang.Boolean userProfileGetFollowing_me = null;
        int workTextHelperGetStatusColor = 0;
        boolean userProfileGetFollowing_meSafeUnbox = false;
        boolean userProfileGetFollowed_by_meSafeUnbox = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the profile is null, these reads are skipped, the Boolean locals stay null
                // and isSelf stays false.
                if (userProfile != null) {
                    // read userProfile.getFollowing_me()
                    userProfileGetFollowing_me = userProfile.getFollowing_me();
                    // read userProfile.getFollowed_by_me()
                    userProfileGetFollowed_by_meWorkTextHelperGetFollowed = userProfile.getFollowed_by_me();
                    // read userProfile.isSelf()
                    userProfileIsSelf = userProfile.isSelf();
                }
if((dirtyFlags & 0x3L) != 0) {
                if(userProfileIsSelf) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }

                // safeUnbox turns a null Boolean into false, so a null profile or unset flags
                // count as neither following nor followed.
                userProfileGetFollowing_meSafeUnbox = ViewDataBinding.safeUnbox(userProfileGetFollowing_me);
                userProfileGetFollowed_by_meSafeUnbox = ViewDataBinding.safeUnbox(userProfileGetFollowed_by_meWorkTextHelperGetFollowed);
                // read userProfile.isSelf() ? android.view.View.GONE : android.view.View.VISIBLE
                ifFollowAndroidViewViewGONEAndroidViewViewVISIBLE = ((userProfileIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                ifFollowJavaLangObjectNullIfFollowAndroidGraphicsDrawableDrawableWorkTextHelperGetFollowBackgroundUserProfileGetFollowed_by_meIfFollow = WorkTextHelper.getStatusDrawable(userProfileGetFollowed_by_meSafeUnbox);
                // The text uses both directions of the follow relation, while the drawable and
                // color use only followed_by_me.
                stateTextStringEach = WorkTextHelper.getFollowText(userProfileGetFollowed_by_meSafeUnbox, userProfileGetFollowing_meSafeUnbox);
                workTextHelperGetStatusColor = WorkTextHelper.getStatusColor(userProfileGetFollowed_by_meSafeUnbox);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The click handler gets the current profile, which may be null, on every pass that
            // follows a profile change or a full rebind.
            ViewBindings.setFollowUserClick(this.ifFollow, userProfile);
            ViewBindingAdapter.setBackground(this.ifFollow, ifFollowJavaLangObjectNullIfFollowAndroidGraphicsDrawableDrawableWorkTextHelperGetFollowBackgroundUserProfileGetFollowed_by_meIfFollow);
            TextViewBindingAdapter.setText(this.ifFollow, stateTextStringEach);
            this.ifFollow.setTextColor(workTextHelperGetStatusColor);
            this.ifFollow.setVisibility(ifFollowAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
