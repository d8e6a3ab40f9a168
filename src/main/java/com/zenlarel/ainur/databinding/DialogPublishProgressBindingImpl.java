/*
 * Builds the concrete binding over a CardView root holding three id-tagged children, which fill
 * the typed fields of DialogPublishProgressBinding. The id-to-slot table maps
 * R.id.cv_publish_loading, R.id.tv_publish and R.id.cp_publish to slots 1, 2 and 3. mapBindings
 * then fills a four-slot array, which the private constructor casts and reorders. One dirty flag
 * under the instance lock tracks rebinding, and executeBindings only clears it.
 */
package com.zenlarel.ainur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.ainur.R;

public class DialogPublishProgressBindingImpl extends DialogPublishProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_publish_loading, 1);
        sViewsWithIds.put(R.id.tv_publish, 2);
        sViewsWithIds.put(R.id.cp_publish, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogPublishProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPublishProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the _localFieldCount parameter, so no observable fields are tracked and
        // onFieldChange returns false. Slot 3 (cp_publish) comes first because the parent
        // constructor takes CircleProgress, CardView and IconFontTextView in that order.
        super(bindingComponent, root, 0
            , (com.zenlarel.common.view.CircleProgress) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root CardView is bindings[0], a different view from cvPublishLoading in slot 1.
        // mapBindings has already located the views, so the root's plain tag is cleared here, and
        // setRootTag then attaches the binding to the root.
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
