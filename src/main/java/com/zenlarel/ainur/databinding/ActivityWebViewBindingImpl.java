/*
 * Implements the isTest binding for activity_web_view by showing or hiding the inner LinearLayout.
 * setIsTest stores the value, marks a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and applies the visibility. invalidateAll,
 * hasPendingBindings, setIsTest and executeBindings all share mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.zenlarel.ainur.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the six-entry array filled by mapBindings. Slots 0 and 1 have no
        // entry here and become mboundView0 and mboundView1 in the constructor.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.et_url, 3);
        sViewsWithIds.put(R.id.tv_open_url, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the first rebind sees only bit 0x2 and applies
        // the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 13 is the same variable id that setIsTest passes to notifyPropertyChanged. Any other id
        // is ignored and reported as not set by returning false. A non-Boolean value throws a
        // ClassCastException on the cast.
        if (13 == variableId) {
            setIsTest((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTest(@Nullable Boolean IsTest) {
        this.mIsTest = IsTest;
        synchronized(this) {
            // Bit 0x1 marks isTest as changed. It is ORed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setIsTest that runs at the same
        // time leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTest = mIsTest;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxIsTest = false;

            // safeUnbox maps a null Boolean to false, so setIsTest(null) hides the layout just as
            // false does.
            androidxDatabindingViewDataBindingSafeUnboxIsTest = androidx.databinding.ViewDataBinding.safeUnbox(isTest);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTest) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: setIsTest(true) sets bit 0x1, the 0x3 mask matches, and mboundView1 becomes
            // VISIBLE. A later setIsTest(false) makes it GONE, which removes it from the layout.
            this.mboundView1.setVisibility((androidxDatabindingViewDataBindingSafeUnboxIsTest) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
