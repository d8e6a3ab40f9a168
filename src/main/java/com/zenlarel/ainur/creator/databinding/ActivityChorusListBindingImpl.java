/*
 * Binds a chorus list screen that declares no data variables. It maps the layout's views and, on a
 * full rebind, passes the frame below the root to ViewBindings.setStatusBarPadding with 35. The
 * constructor maps eight slots and hands the six id-only views to the base class. It then calls
 * invalidateAll, which sets bit 0x1 so the first executeBindings makes that one call. Later passes
 * do nothing unless invalidateAll is called again.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

import app.common.helpers.ViewBindings;

public class ActivityChorusListBindingImpl extends ActivityChorusListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 7 hold views found by id; slots 0 and 1 hold the root and the frame, which
        // are tagged in the layout.
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.v_mask_cover, 3);
        sViewsWithIds.put(R.id.slidable_layout, 4);
        sViewsWithIds.put(R.id.cl_slide_guide_root, 5);
        sViewsWithIds.put(R.id.iv_guide_slideup, 6);
        sViewsWithIds.put(R.id.iv_guide_finger, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // update flag: 0x1 full rebind
    private long mDirtyFlags = -1L;

    public ActivityChorusListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot index, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChorusListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (tech.obnevik.ui.slidableLayout.SlidableLayout) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so nothing is stored, and the method reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a concurrent invalidateAll leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when bit 0x1 was set, that is after invalidateAll.
            ViewBindings.setStatusBarPadding(this.mboundView1, 35);
        }
    }
}
