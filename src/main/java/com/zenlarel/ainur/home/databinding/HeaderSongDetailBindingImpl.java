/*
 * Fills the header_song_detail views from an ExcerptData. setDetailData and invalidateAll only
 * raise bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and pushes the cover, title, duration and song count into the views. A full refresh also
 * reapplies the fixed visibility of the title view. Every flag read and write synchronizes on the
 * instance, so setters and a running rebind do not lose each other's bits.
 */
package com.zenlarel.ainur.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class HeaderSongDetailBindingImpl extends HeaderSongDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into fixed slots of the bindings array: 5 for the icon view
        // and 6 for tv_create, after slots 0 to 4, which hold the root and the views with
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconFontTextView3, 5);
        sViewsWithIds.put(R.id.tv_create, 6);
    }

    public HeaderSongDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must cover the highest slot index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderSongDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The casts must follow the slot
        // order, for example slot 1 is the cover image and slot 4 is textView4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.flCover.setTag(null);
        this.ivCover.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: the 0x3 mask in executeBindings also
                // matches 0x2, so a full refresh covers any pending detail change.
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
        // Only the detailData id is accepted; any other id returns false and changes nothing.
        if (BR.detailData == variableId) {
            setDetailData((com.zenlarel.common.model.ExcerptData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailData(@Nullable com.zenlarel.common.model.ExcerptData DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // Sets only 0x1, so the next pass rebinds the data views but skips the visibility step
            // guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set by a setter during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a whole pass uses one object even if setDetailData runs
        // meanwhile.
        com.zenlarel.common.model.ExcerptData detailData = mDetailData;
        java.lang.String detailDataShowDetailDuration = null;
        java.lang.String detailDataCover = null;
        java.lang.String detailDataShowSongCount = null;
        java.lang.String detailDataShowTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // When detailData is null the four strings stay null and are still applied below,
                // so the views receive null values.
                if (detailData != null) {
                    // read detailData.showDetailDuration()
                    detailDataShowDetailDuration = detailData.showDetailDuration();
                    // read detailData.cover
                    detailDataCover = detailData.getCover();
                    // read detailData.showSongCount()
                    detailDataShowSongCount = detailData.showSongCount();
                    // read detailData.showTitle()
                    detailDataShowTitle = detailData.showTitle();
                }
        }
        // Trace: after setDetailData alone the flags are 0x1; 0x1 & 0x3 is 1, so this block runs,
        // while 0x1 & 0x2 is 0, so the visibility call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingKt.loadCircleImage(this.ivCover, detailDataCover, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, detailDataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, detailDataShowDetailDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, detailDataShowSongCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setVisible(this.textView, true);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailData
        flag 1 (0x2L): null
    flag mapping end*/
}
