/*
 * Binds a ChorusData to a chorus detail screen: a cover image, a title, a call on the inner
 * container, and whether the more button shows. setData stores the model, sets bit 0x1 and
 * schedules a rebind, while invalidateAll sets bit 0x2 for a full rebind. executeBindings then
 * takes and clears mDirtyFlags under the lock. If either bit is set, it reads title, cover and
 * isMyIncludeChoruses from the model and pushes them into the views. The container call runs only
 * on a full rebind, which the constructor requests once.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

import base.app.main.binding.BindingVariables;
import base.app.common.ui.ImageBindingAdapter;
import base.app.common.ui.ViewUtils;

public class ActivityChorusDetailBindingImpl extends ActivityChorusDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with these ids have no binding expressions but still get a slot in the bindings
        // array, so the constructor can hand them to the base class; slots 0 to 4 go to views
        // tagged in the layout.
        sViewsWithIds.put(R.id.if_back, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // update flag: 0x1 data, 0x2 full rebind, 0x4/0x8 isMyIncludeChoruses false/true
    private long mDirtyFlags = -1L;

    public ActivityChorusDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slots 0 to 4 for the tagged views plus slots 5 and 6 for the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityChorusDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
        );
        // Clearing the tags removes the markers mapBindings used to find these views, so
        // afterwards they carry no binding tag.
        this.iftMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full rebind makes the first executeBindings update every bound view,
        // even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller learns this layout does not declare
        // it.
        if (BindingVariables.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        // The field is written before the dirty bit is set, so a pass that sees 0x1 reads the new
        // model.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setData arriving during
            // binding sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.common.model.ChorusData data = mData;
        java.lang.String dataCover = null;
        java.lang.String dataTitle = null;
        boolean dataIsMyIncludeChoruses = false;
        int dataJavaLangBooleanFalseViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title and cover stay null and the flag stays false, so the
                // title is cleared, the image call gets null and the more button becomes
                // INVISIBLE.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.isMyIncludeChoruses
                    dataIsMyIncludeChoruses = data.isMyIncludeChoruses();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsMyIncludeChoruses) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read data.isMyIncludeChoruses ? View.VISIBLE : View.INVISIBLE
                dataJavaLangBooleanFalseViewVISIBLEViewINVISIBLE = ((dataIsMyIncludeChoruses) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iftMore.setVisibility(dataJavaLangBooleanFalseViewVISIBLEViewINVISIBLE);
            ImageBindingAdapter.loadImage(this.mboundView1, dataCover, 20, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Guarded by bit 0x2 alone, so setData by itself never repeats this call.
            ViewUtils.setCornerRadius(this.mboundView2, 35);
        }
    }
}
