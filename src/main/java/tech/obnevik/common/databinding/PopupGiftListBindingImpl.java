/*
 * Concrete binding for popup_gift_list, whose root view is the PagingView itself. The root
 * therefore goes to the parent's pageView field and no separate root field is kept. A single
 * dirty-flag word, guarded by a lock on the instance, is set in the constructor and by
 * invalidateAll. executeBindings clears it, and if bit 0 was set it passes pageView and 0.4f to
 * ViewBindings.setAlpha.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.ViewBindings;

public class PopupGiftListBindingImpl extends PopupGiftListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id; the one slot is the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    public PopupGiftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root is the only bound view, so bindings[0] is the
        // PagingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PopupGiftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenlarel.common.component.PagingView) bindings[0]
        );
        // Clears the tag on the root view, which is pageView here.
        this.pageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The alpha goes on pageView, which is also the root, so it affects the whole
                // popup content.
                ViewBindings.setAlpha(this.pageView, 0.4f);
        }
    }
}
