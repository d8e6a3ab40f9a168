/*
 * Binds a ChorusData to the chorus preview screen, showing its cover through
 * ImageBindingKt.loadBlurImage and its title in a text view. setData stores the model, sets bit
 * 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set it updates the image and title, and on a full
 * rebind only it calls ViewBindings.setStatusBarPadding on the container. The constructor requests
 * one full rebind, so the first pass touches every bound view.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class ActivityChorusPreviewBindingImpl extends ActivityChorusPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no expressions; they get slots 4 to 7 only so the base class
        // receives references to them.
        sViewsWithIds.put(R.id.if_back, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
        sViewsWithIds.put(R.id.btn_re_recording, 6);
        sViewsWithIds.put(R.id.btn_publish, 7);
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

    // update flag: 0x1 data, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ActivityChorusPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: four tagged views at 0 to 3 and the four id-only views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityChorusPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order of publish, re-recording, container and
        // back, the reverse of their slot numbers; since both buttons share a type, swapping two
        // would still compile but wire the wrong view.
        super(bindingComponent, root, 0
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        // Only the data id is accepted; any other id returns false.
        if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        // The field is set before the dirty bit, so the scheduled pass reads this model.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.common.model.ChorusData data = mData;
        java.lang.String dataCover = null;
        java.lang.String dataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves cover and title null, so the image call gets null and the
                // title text is cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.loadBlurImage(this.mboundView1, dataCover, 20, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Guarded by 0x2 alone, so changing the model never repeats this call.
            ViewBindings.setStatusBarPadding(this.mboundView2, 35);
        }
    }
}
