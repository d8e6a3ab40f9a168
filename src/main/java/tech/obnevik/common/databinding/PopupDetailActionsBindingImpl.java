/*
 * Concrete binding for popup_detail_actions. It locates eight views in the inflated tree, hands
 * seven of them to the parent constructor and keeps the root ConstraintLayout for itself. Binding
 * state is a single dirty-flag word that is read and written under a lock on the instance. The
 * constructor and invalidateAll set bit 0 and request a rebind, and executeBindings clears the
 * flags and, if bit 0 was set, passes tvPublishTips and true to ViewBindings.setVisible.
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

public class PopupDetailActionsBindingImpl extends PopupDetailActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings, where slot 0 is the root; slot
        // 1 (tvPublishTips) has no entry, so the library must find that view by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_share_wechat, 2);
        sViewsWithIds.put(R.id.tv_share_timeline, 3);
        sViewsWithIds.put(R.id.tv_report, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    /**
     * The parent class has no field for the root, so it is kept only here.
     */
    private  @NonNull
    final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at construction, and the constructor's invalidateAll narrows them to 0x1,
     * so the first executeBindings still sees bit 0.
     */
    private long mDirtyFlags = -1L;
    public PopupDetailActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0, tvPublishTips at 1 and the six id-mapped views at 2 to
        // 7; the casts below must follow these indices, e.g. bindings[7] is tvCancel because
        // R.id.tv_cancel maps to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupDetailActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the two tag-located views once they are stored, leaving those tags
        // free for other code.
        this.mboundView0.setTag(null);
        this.tvPublishTips.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock that executeBindings takes, so an invalidation made during a
                // pass is not lost.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, yet every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an invalidateAll that arrives during
        // the view work below schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs for -1 or 0x1, but skips when a second pass finds 0 because nothing invalidated in
        // between.
        if ((dirtyFlags & 0x1L) != 0) {
                ViewBindings.setVisible(this.tvPublishTips, true);
        }
    }
}
