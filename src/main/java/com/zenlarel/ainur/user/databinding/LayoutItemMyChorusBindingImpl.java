/*
 * Fills a chorus card from one ChorusData: listener count, join count, title, round cover image
 * and the row of participant avatars. setData marks bit 0x1 and requests a rebind. executeBindings
 * then takes the flags under the lock, reads all five values from the data together and writes
 * them to the views. The bold title style runs only on the 0x2 pass that invalidateAll sets. With
 * no observed fields, only setData or invalidateAll makes the card rebind.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.ainur.user.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class LayoutItemMyChorusBindingImpl extends LayoutItemMyChorusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iconFontTextView3 and iconFontTextView carry ids but no expressions, so they are mapped
        // to slots 6 and 7 only to fill the base-class fields.
        sViewsWithIds.put(R.id.iconFontTextView3, 6);
        sViewsWithIds.put(R.id.iconFontTextView, 7);
    }
    @NonNull
    private final android.widget.TextView tvJoinCount;

    public LayoutItemMyChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the eight slots, 0 to 5 come from the layout's expression tags, with the private
        // join-count view at 4, and slots 6 and 7 come from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutItemMyChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.flCover.setTag(null);
        this.iconFontTextView2.setTag(null);
        this.imageView2.setTag(null);
        this.likeAvatar.setTag(null);
        this.tvJoinCount = (android.widget.TextView) bindings[4];
        this.tvJoinCount.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR, because the 0x3 mask includes 0x2, so the
                // constant pass also refreshes every data-driven view.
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
        // Any other id returns false and leaves mData unchanged.
        if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone refreshes the data views but not the bold title, which only bit 0x2
            // reapplies.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            dirtyFlags = mDirtyFlags;
            // Flags are snapshotted and cleared inside the lock, so a setData that lands after
            // this point sets its bit for a later pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.common.model.ChorusData data = mData;
        java.lang.String dataShowJoinCount = null;
        java.lang.String dataTitle = null;
        java.lang.String dataShowListenerCount = null;
        java.lang.String dataCover = null;
        java.util.ArrayList<com.zenlarel.common.service_providers.model.UserProfile> dataAllRecordUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null, so both count views and the title get
                // null text, the cover loads from a null source and the avatar row is handed a
                // null list.
                if (data != null) {
                    // read data.showListenerCount()
                    dataShowListenerCount = data.showListenerCount();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.allRecordUserInfo
                    dataAllRecordUserInfo = data.getAllRecordUserInfo();
                    // read data.showJoinCount()
                    dataShowJoinCount = data.showJoinCount();
                }
        }
        // Both 0x1 and 0x2 reach this block, and the same five values are pushed whichever bit
        // triggered the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconFontTextView2, dataShowListenerCount);
            ImageBindingKt.loadCircleImage(this.imageView2, dataCover, 0.0f);
            ViewBindings.renderChorusAvatars(this.likeAvatar, dataAllRecordUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoinCount, dataShowJoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The bold title is applied once per invalidateAll rather than on each data change.
            ViewBindings.setBoldText(this.textView, androidx.databinding.ViewDataBinding.safeUnbox(true));
        }
    }
    // dirty flag: 0x1 data, 0x2 constant bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
