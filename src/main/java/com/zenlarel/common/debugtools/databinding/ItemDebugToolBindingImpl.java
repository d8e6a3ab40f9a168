/*
 * Keeps one TextView row in step with a DebugFunction through a two-bit dirty mask: 0x1 for a new
 * itemData and 0x2 for a full invalidation. setItemData and invalidateAll set bits under the
 * object's lock and request a rebind. executeBindings takes and clears the mask, reads the new
 * name once and writes it into the root text view. Nothing inside the DebugFunction is observed,
 * so a change made to the same object shows only after setItemData or invalidateAll.
 */
package com.zenlarel.common.debugtools.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.common.debug.tools.model.DebugFunction;
import com.zenlarel.common.debugtools.R;

import tech.obnevik.ui.BR;

public class ItemDebugToolBindingImpl extends ItemDebugToolBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child view carries an id, so mapBindings fills just the root's slot.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemDebugToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has a single slot, slot 0, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDebugToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root itself is the TextView the binding writes to.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough, because executeBindings treats either bit the same.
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
        // Only the itemData id is accepted; any other id returns false and changes nothing.
        if (BR.itemData == variableId) {
            setItemData((DebugFunction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable DebugFunction ItemData) {
        // Written outside the lock; executeBindings copies it into a local once per pass.
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass leaves a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemData
        com.zenlarel.common.debug.tools.model.DebugFunction itemData = mItemData;
        // itemData.getNewName()
        java.lang.String itemDataNewName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null itemData leaves the name null, so the row's text is set to null.
            if (itemData != null) {
                // read itemData.getNewName()
                itemDataNewName = itemData.getNewName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setItemData(f) leaves mask 0x1. Since 0x1 & 0x3 is non-zero, the row
            // shows f.getNewName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemDataNewName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
