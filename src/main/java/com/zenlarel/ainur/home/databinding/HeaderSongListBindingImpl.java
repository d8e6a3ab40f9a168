/*
 * Wires header_song_list: the root frame, an inner linear layout, the included search bar binding
 * and the PagingView. With no variables of its own, a pass only applies status bar padding on a
 * full refresh and then runs the included binding. Invalidation, pending checks and the lifecycle
 * owner are passed down to includeSearch so the nested binding stays in step with this one.
 * Changes reported by includeSearch arrive through onFieldChange as local field 0.
 */
package com.zenlarel.ainur.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

public class HeaderSongListBindingImpl extends HeaderSongListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root frame, 1 the linear layout, 2 the search bar binding, 3 the page
        // view. The include inside slot 1 is recorded so mapBindings places the include_search_bar
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_search_bar"},
            new int[] {2},
            new int[] {R.layout.include_search_bar});
        sViewsWithIds = new SparseIntArray();
        // The page view has an id but no expression, so it is placed by id in slot 3.
        sViewsWithIds.put(R.id.page_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HeaderSongListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeaderSongListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, tracks includeSearch so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding) bindings[2]
            , (com.zenlarel.common.component.PagingView) bindings[3]
            );
        // Links includeSearch to this binding as its container.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included search bar also rebinds fully on the next pass.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding uses the same lifecycle as this one.
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch(((com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding IncludeSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id returns false and sets
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh (0x2); a search bar change flagged 0x1 skips the padding.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setStatusBarPadding(this.mboundView0, ((int) 35));
        }
        // Runs the included binding's pending work on every pass, whatever flags were set here.
        executeBindingsOn(includeSearch);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
