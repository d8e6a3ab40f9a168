/*
 * Concrete binding for popup_edit_chorus. mapBindings fills two slots: the root ConstraintLayout,
 * kept here, and the PagingView, passed to the parent. A single dirty-flag word, read and written
 * under a lock on the instance, drives rebinding. When bit 0 is set, executeBindings passes the
 * root and 0.6f to ViewBindings.setAlpha, and the constructor's invalidateAll ensures the first
 * pass does this.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.ViewBindings;

import tech.obnevik.common.R;

public class PopupEditChorusBindingImpl extends PopupEditChorusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The paging view is found by its id and placed in slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.paging_view, 1);
    }
    private  @NonNull
    final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public PopupEditChorusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the root and one for the paging view, so bindings[1] below is the
        // PagingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEditChorusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenlarel.common.component.PagingView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 before requestRebind makes the next pass apply the alpha again.
                mDirtyFlags = 0x1L;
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
        // Any variable id is reported as set, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically, so a concurrent invalidateAll is not
        // overwritten.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Applies to the root ConstraintLayout, not to the paging view, and runs on each
                // pass where bit 0 was set.
                ViewBindings.setAlpha(this.mboundView0, 0.6f);
        }
    }
}
