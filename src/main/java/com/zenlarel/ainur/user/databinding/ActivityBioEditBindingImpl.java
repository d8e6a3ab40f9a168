/*
 * Concrete binding for activity_bio_edit that records changed inputs in a bit mask and applies
 * them later in executeBindings. Bit 0 marks a new profile and bit 1 marks a full invalidation.
 * setProfile and invalidateAll set bits and request a rebind. executeBindings copies and clears
 * the mask under the object lock, then writes the profile's bio into bioEdit if either bit was
 * set.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.ui.BR;

public class ActivityBioEditBindingImpl extends ActivityBioEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array: bio_edit to 1 and save to 2. Slot 0
        // holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bio_edit, 1);
        sViewsWithIds.put(R.id.save, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBioEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBioEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with just the invalidate bit and schedules the first
        // pass, so the bio is written even if no profile is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the profile variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.profile == variableId) {
            setProfile((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable UserProfile Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // OR-ing in bit 0 instead of replacing the mask keeps a pending invalidate bit, so 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setProfile that arrives
            // while the views update sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profile
        com.zenlarel.common.service_providers.model.UserProfile profile = mProfile;
        // profile.getBio()
        java.lang.String profileBio = null;

        // The mask 0x3 covers both bits. After setProfile the mask is 0x1 and after invalidateAll
        // it is 0x2, and either one reads the bio. A null profile leaves profileBio null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                // read profile.getBio()
                profileBio = profile.getBio();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioEdit, profileBio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
