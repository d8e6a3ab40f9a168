/*
 * Keeps a cover image and a selection marker in step with the cover and selected values through a
 * bit mask of pending changes. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the mask under the lock, then updates
 * only the views whose bits are set. The constructor captures the three views and calls
 * invalidateAll, so the first pass refreshes everything. Bit 0x1 follows selected, bit 0x2 follows
 * cover, and bit 0x4 marks a full refresh.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;

public class LayoutProfileCoverItemBindingImpl extends LayoutProfileCoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView2;

    public LayoutProfileCoverItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the binding slots read in the private constructor: 0 is the
        // FrameLayout root, 1 is the image and 2 is the icon text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutProfileCoverItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // -1 sets every bit, so nothing counts as clean until invalidateAll narrows the mask to
        // 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. 0x4 matches both the 0x5 and the 0x6
                // tests in executeBindings, so the next pass reloads the image and resets the
                // marker visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching neither variable falls to the else branch and returns false, which tells
        // the caller that this layout does not use the variable.
        if (BR.selected == variableId) {
            // The cast throws ClassCastException when the value is not a Boolean. A null value
            // passes through.
            setSelected((Boolean) variable);
        }
        else if (BR.cover == variableId) {
            setCover((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads the mask and
            // resets it to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setCover(@Nullable String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is ever observed and there is nothing to react
        // to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A setter that runs during the pass
            // leaves its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String cover = mCover;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxSelected = false;
        int boundViewId2IntGone = 0;

        // Mask 0x5 matches a selected change (0x1) or a full refresh (0x4). safeUnbox maps null to
        // false. A null or false selected gives View.GONE, and true gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                androidXDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // Bits 0x8 and 0x10 record only which branch was taken, and only in the local copy of
            // the mask.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                boundViewId2IntGone = ((androidXDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches a cover change (0x2) or a full refresh. A selected-only change (0x1)
        // skips the image reload.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingKt.loadUrlNoAnimation(this.mboundView1, cover);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This uses the same 0x5 test as the block above, so boundViewId2IntGone is applied
            // only in a pass where it was computed.
            this.mboundView2.setVisibility(boundViewId2IntGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): cover
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
