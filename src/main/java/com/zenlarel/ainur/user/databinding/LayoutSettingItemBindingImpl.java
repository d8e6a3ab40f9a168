/*
 * Pushes the fields of a SettingItem into the row views whenever the item is set. setItem stores
 * the item, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * tests both bits with mask 0x3, so any change recomputes the whole row: the key and value texts,
 * the margin spacer, the dot view, and whether the image or the value text is shown. The container
 * and the arrow get fixed slots by id and carry no expression. The other views are captured from
 * the binding array in the constructor.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;

import tech.obnevik.ui.BR;

public class LayoutSettingItemBindingImpl extends LayoutSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cl_container and arrow take slots 6 and 7. Slots 0 to 5 hold the views that carry
        // expressions, so together they fill the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.arrow, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the arrow, 1 the blank spacer, 6 the container, 3 the image and 2 the key
        // text, in the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1;
        // Only the views that carry expressions are touched here. The container and the arrow were
        // located by id and keep their tags.
        this.blank.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvKey.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2, so the first pass fills the row even before any setItem call.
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
        // item is the only variable. Any other id returns false.
        if (BR.item == variableId) {
            // The cast throws ClassCastException for a value that is not a SettingItem. A null
            // value is accepted.
            setItem((com.zenlarel.ainur.user.model.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlarel.ainur.user.model.SettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared together, so a setItem call made during the pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.zenlarel.ainur.user.model.SettingItem item = mItem;
        java.lang.String itemValue = null;
        int itemShowDot = 0;
        int itemNeedMargin = 0;
        com.zenlarel.ainur.user.model.SettingItem.Type itemType = null;
        java.lang.String itemKey = null;
        java.lang.Boolean itemShowDot1 = false;
        java.lang.Boolean itemNeedMargin1 = false;
        int ivImageAndroidViewViewGONEViewVISIBLE = 0;
        int itemTypeTEXTViewVISIBLEViewGONE = 0;
        boolean itemTypeTEXT = false;

        // With a null item every getter is skipped and the defaults stand: both texts null, spacer
        // and dot GONE, and a null type. A null type does not equal Type.Text, so the image shows
        // and the value text is hidden.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item != null
                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();

                    // read item.getKey()
                    itemKey = item.getKey();

                    // read item.getShowDot()
                    itemShowDot1 = item.getShowDot();
                    // read item.getNeedMargin()
                    itemNeedMargin1 = item.getNeedMargin();
                    // read item.getType()
                    itemType = item.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x40 and 0x80, and 0x4 and 0x8 below, mark only the branch taken in the
                // local copy of the mask.
                if(itemShowDot1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNeedMargin1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.getShowDot() ? View.VISIBLE : View.GONE
                itemShowDot = ((itemShowDot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read item.getNeedMargin() ? View.VISIBLE : View.GONE
                itemNeedMargin = ((itemNeedMargin1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (item.getType()) == (com.zenlarel.ainur.user.model.SettingItem.Type.Text)
                itemTypeTEXT = (itemType) == (com.zenlarel.ainur.user.model.SettingItem.Type.Text);
            // The type test compares references, so a null type counts as not Text. For Type.Text
            // the image becomes GONE and the value text VISIBLE. Any other type gives the reverse.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeTEXT) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read itemType.TEXT ? View.GONE : View.VISIBLE
                ivImageAndroidViewViewGONEViewVISIBLE = ((itemTypeTEXT) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read itemType.TEXT ? View.VISIBLE : View.GONE
                itemTypeTEXTViewVISIBLEViewGONE = ((itemTypeTEXT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All six view updates share the 0x3 mask, so one setItem call refreshes the texts and the
        // visibilities together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.blank.setVisibility(itemNeedMargin);
            this.ivImage.setVisibility(ivImageAndroidViewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(itemShowDot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemValue);
            this.mboundView5.setVisibility(itemTypeTEXTViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, itemKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getNeedMargin() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getNeedMargin() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.getType() == com.zenlarel.ainur.user.model.SettingItem.Type.Text ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.getType() == com.zenlarel.ainur.user.model.SettingItem.Type.Text ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.getShowDot() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.getShowDot() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.getType() == com.zenlarel.ainur.user.model.SettingItem.Type.Text ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.getType() == com.zenlarel.ainur.user.model.SettingItem.Type.Text ? View.VISIBLE : View.GONE
    flag mapping end*/
}
