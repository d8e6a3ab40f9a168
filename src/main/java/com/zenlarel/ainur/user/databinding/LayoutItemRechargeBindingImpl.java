/*
 * Fills three TextViews inside a LinearLayout with a UserGift's SKU name, send time and total
 * price text. setGiftData sets dirty bit 0x1 and invalidateAll sets 0x2, each followed by a rebind
 * request. executeBindings copies and clears the flags under the object lock and rewrites all
 * three texts when either bit is set. A null gift or a null SKU leaves the matching strings null
 * before they are written.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlarel.common.model.UserGift;

import tech.obnevik.ui.BR;

public class LayoutItemRechargeBindingImpl extends LayoutItemRechargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id here, so every slot is filled from the layout alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0 and the three TextViews at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has placed it in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, but 0x2 reaches the same update block, so
                // nothing is skipped.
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
        // Returns false for any other id; with BR.giftData, a value that is not a UserGift fails
        // the cast.
        if (BR.giftData == variableId) {
            setGiftData((UserGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftData(@Nullable UserGift GiftData) {
        // Only the flag change is locked; the field itself is written outside the lock.
        this.mGiftData = GiftData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setGiftData arriving during this pass sets a new
        // bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // giftData.getTotal_price_desc()
        java.lang.String giftDataGetTotal_price_desc = null;
        // giftData.getSendTime()
        java.lang.String giftDataGetSendTime = null;
        // giftData
        com.zenlarel.common.model.UserGift giftData = mGiftData;
        // giftData.getSku().getName()
        java.lang.String giftDataGetSkuName = null;
        // giftData.getSku()
        com.zenlarel.common.model.SkuData giftDataGetSku = null;


        // Either bit, 0x1 from setGiftData or 0x2 from invalidateAll, recomputes and rewrites
        // every text.
        if ((dirtyFlags & 0x3L) != 0) {
            if(giftData != null) {
                // read giftData.getTotal_price_desc()
                giftDataGetTotal_price_desc = giftData.getTotal_price_desc();
                // read giftData.getSku()
                giftDataGetSku = giftData.getSku();
                // read giftData.getSendTime()
                giftDataGetSendTime = giftData.getSendTime();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The SKU name is read only when the gift supplied a SKU; otherwise it stays null.
                if(giftDataGetSku != null) {
                    // read giftData.getSku().getName()
                    giftDataGetSkuName = giftDataGetSku.getName();
                }
            }


            // Written in order: mboundView1 gets the SKU name, mboundView2 the send time, and
            // mboundView3 the total price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftDataGetSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftDataGetSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, giftDataGetTotal_price_desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftData
        flag 1 (0x2L): null
    flag mapping end*/
}
