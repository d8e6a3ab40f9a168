/*
 * Concrete binding for the publish-success dialog. mapBindings fills a five-slot array, slot 0 the
 * root and slots 1 to 4 the views in the static id table, and the constructor hands those to the
 * base fields. mDirtyFlags tracks pending work: setChorusData sets 0x1, invalidateAll sets 0x2,
 * and executeBindings clears them without touching a view, since no view expression uses the
 * chorus.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.common.model.ChorusData;

import tech.obnevik.common.R;
import tech.obnevik.ui.BR;

public class DialogPublishSuccessBindingImpl extends DialogPublishSuccessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the private constructor casts: 1 close, 2 wechat, 3
        // timeline, 4 detail.
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.ll_share_wechat, 2);
        sViewsWithIds.put(R.id.ll_share_timeline, 3);
        sViewsWithIds.put(R.id.ll_nav_detail, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPublishSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPublishSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either way
                // hasPendingBindings sees a non-zero value.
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
        // Any other variable id returns false, telling a generic caller this layout has no such
        // variable.
        if (BR.chorusData == variableId) {
            setChorusData((ChorusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChorusData(@Nullable ChorusData ChorusData) {
        this.mChorusData = ChorusData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chorusData);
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
            // Copying and resetting under the lock means a flag set after this point waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chorusData
        flag 1 (0x2L): null
    flag mapping end*/
}
