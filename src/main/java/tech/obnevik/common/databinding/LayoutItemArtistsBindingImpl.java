/*
 * Binds an artist list row from an isLead flag and a UserProfile. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then reads the pending bits and writes
 * the avatar, nickname, frame background and badge visibility into the views. Bit 0x1 stands for
 * isLead, 0x2 for userProfile and 0x4 for a full refresh, so masks 0x5 and 0x6 choose the work
 * each input needs. The constructor resolves the five views once and ends with invalidateAll, so
 * the first pass fills every view.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.ImageBindingKt;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;

public class LayoutItemArtistsBindingImpl extends LayoutItemArtistsBinding {

    /**
     * Both lookup tables are null because this layout includes no other layouts and finds all five
     * bound views through their binding tags, not by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutItemArtistsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array before the private constructor runs; slot 2 becomes
        // ivAvatar in the base class, and slots 0, 1, 3 and 4 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemArtistsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to listen to, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        // Each mapped view's tag is cleared after mapping, and setRootTag links the root view back
        // to this binding.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings pass sees bit 0x4 and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone matches both the 0x5 and 0x6 masks,
                // so this one bit forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id. A value of the wrong type fails at the cast, and an unknown id
     * returns false so the caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLead == variableId) {
            setIsLead((Boolean) variable);
        }
        else if (BR.userProfile == variableId) {
            setUserProfile((com.zenlarel.common.service_providers.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1 under the lock, so a pass that picks up the bit also
     * sees the new value. notifyPropertyChanged tells listeners on this binding, and requestRebind
     * schedules executeBindings.
     */
    public void setIsLead(@Nullable Boolean IsLead) {
        this.mIsLead = IsLead;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLead);
        super.requestRebind();
    }
    public void setUserProfile(@Nullable com.zenlarel.common.service_providers.model.UserProfile UserProfile) {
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
        // Reads the pending bits and clears them in one locked step, so a setter running during
        // this pass sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLead = mIsLead;
        com.zenlarel.common.service_providers.model.UserProfile userProfile = mUserProfile;

        int isLeadViewGone = 0;
        java.lang.String userProfileAvatar = null;
        java.lang.String userProfileNickName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsLeadMboundView1AndroidDrawableShapeCircleBorderEmptyAvatarMboundView1AndroidDrawableNull = null;

        // Runs when isLead changed or on a full refresh. safeUnbox reads null as false, so a null
        // isLead gives no background and hides mboundView3. For example, isLead = true gives the
        // shape_circle_border_empty_avatar drawable and VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLead)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsLead = androidx.databinding.ViewDataBinding.safeUnbox(isLead);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLead) {
                        // Records the chosen branch only in the local copy of the bits;
                        // mDirtyFlags is not touched here.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isLead) ? @drawable/shape_circle_border_empty_avatar : null
                androidxDatabindingViewDataBindingSafeUnboxIsLeadMboundView1AndroidDrawableShapeCircleBorderEmptyAvatarMboundView1AndroidDrawableNull = androidxDatabindingViewDataBindingSafeUnboxIsLead ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.shape_circle_border_empty_avatar) : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLead) ? View.VISIBLE : View.GONE
            isLeadViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsLead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null profile leaves avatar and nickname null, and those nulls are still
                // written below, so the row keeps no earlier picture or name.
                if (userProfile != null) {
                    // read userProfile.avatar
                    userProfileAvatar = userProfile.getAvatar();
                    // read userProfile.nick_name
                    userProfileNickName = userProfile.getNick_name();
                }
        }
        // Views are written only after every value is computed. Because of the 0x6 mask, a change
        // to isLead alone leaves the avatar and nickname as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingKt.loadCircleImage(this.ivAvatar, userProfileAvatar, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userProfileNickName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsLeadMboundView1AndroidDrawableShapeCircleBorderEmptyAvatarMboundView1AndroidDrawableNull);
            this.mboundView3.setVisibility(isLeadViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
