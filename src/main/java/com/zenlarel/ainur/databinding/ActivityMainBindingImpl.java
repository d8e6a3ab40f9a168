/*
 * Binds a layout's seven id-tagged child views and its ConstraintLayout root into fixed slots of
 * an array, which the private constructor casts and passes to the parent binding as typed fields.
 * The static id-to-slot table is built once. The public constructor hands that table to
 * mapBindings. A single dirty flag tracks pending work: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.zenlarel.ainur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.obnevik.ui.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 1 to 7 are used and slot 0 is
        // the root, which is why mapBindings is asked for 8 slots. R.id.container resolves from
        // the tech.obnevik.ui library's R.
        sViewsWithIds.put(2131362173, 1);
        sViewsWithIds.put(2131362626, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(2131362496, 4);
        sViewsWithIds.put(2131361978, 5);
        sViewsWithIds.put(2131362602, 6);
        sViewsWithIds.put(2131361974, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the view with id R.id.container
        // sits in slot 3 and becomes the first typed argument, a TabBottomLayout. A view of
        // another type under that id fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.zenlarel.ainur.view.bottom.TabBottomLayout) bindings[3]
            , (com.zenlarel.common.view.CircleProgress) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlarel.ainur.view.tab.FragmentTabView) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
