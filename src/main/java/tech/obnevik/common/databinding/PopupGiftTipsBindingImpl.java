/*
 * Concrete binding for popup_gift_tips. It finds the root LinearLayout and the tvPolicy TextView,
 * keeping the root and passing tvPolicy to the parent. The dirty-flag word is set by the
 * constructor and invalidateAll, which also request a rebind. executeBindings only resets the
 * word, so the flags serve only to make hasPendingBindings report pending work until the first
 * pass.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.common.R;

public class PopupGiftTipsBindingImpl extends PopupGiftTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPolicy is found by its id and placed in slot 1, with the root in slot 0.
        sViewsWithIds.put(R.id.tv_policy, 1);
    }
    private  @NonNull
    final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public PopupGiftTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, so bindings[0] is the root LinearLayout and bindings[1] is tvPolicy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupGiftTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // The root is a LinearLayout here, and the cast must match the layout's root element type.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks work pending even though executeBindings changes no view.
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
        // Every variable id is accepted and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; just clear the dirty state
        synchronized(this) {
            // Zeroing the word makes hasPendingBindings return false after the first pass, until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
}
