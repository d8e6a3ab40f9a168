/*
 * Implements the fragment_profile binding with a dirty-flag bitmask: bit 0x1 marks a new isSelf
 * and bit 0x2 a full invalidation. setIsSelf and invalidateAll set bits under the object's lock
 * and request a rebind. executeBindings later copies and clears the mask; if either bit was set,
 * it hides or shows the back icon from isSelf. No observable fields are tracked, so only
 * setIsSelf, or setVariable with the isSelf id, changes what is shown.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.ainur.user.R;

import tech.obnevik.ui.BR;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slot 0 is the root, so
        // the array has four slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paging_view_works, 1);
        sViewsWithIds.put(R.id.tv_nick_name, 2);
        sViewsWithIds.put(R.id.icon_back, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four-slot array from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must match sViewsWithIds: slot 3 is the back icon, slot 1 the works list and
        // slot 2 the nickname.
        super(bindingComponent, root, 0
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[3]
            , (com.zenlarel.common.component.PagingView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the binding exists, the root's layout tag is no longer needed, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the icon's visibility even before isSelf
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending 0x1 loses nothing, because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due, including the all-ones starting mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isSelf id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell.
        if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelf(@Nullable Boolean IsSelf) {
        // The field is written outside the lock. executeBindings copies it into a local once, so
        // each pass works from a single value.
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, nothing can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isSelf
        java.lang.Boolean isSelf = mIsSelf;
        // androidx.databinding.ViewDataBinding.safeUnbox(isSelf) ? View.GONE : View.VISIBLE
        int isSelfViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null isSelf unboxes to false, so the back button shows until the page is bound.
            isSelfViewGONEViewVISIBLE = (androidx.databinding.ViewDataBinding.safeUnbox(isSelf)) ? (View.GONE) : (View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setIsSelf(true) leaves mask 0x1. Since 0x1 & 0x3 is non-zero, safeUnbox
            // gives true and the icon becomes GONE.
            this.iconBack.setVisibility(isSelfViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelf
        flag 1 (0x2L): null
    flag mapping end*/
}
