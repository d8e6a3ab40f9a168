/*
 * Implements the gift-success dialog binding. Setting giftImage or userAvatar stores the string,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings later pushes only the dirty
 * values into two image views. Bit 0x1 marks the gift image, 0x2 the avatar and 0x4 a full
 * refresh, which the constructor sets through invalidateAll so the first pass loads both images.
 * Every read and write of mDirtyFlags happens under the instance lock, so a setter's bit is not
 * lost while executeBindings swaps the flags out.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.ImageBindingKt;

import tech.obnevik.ui.BR;

import tech.obnevik.ui.icfont.IconFontTextView;

public class DialogSendGiftSuccessBindingImpl extends DialogSendGiftSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvConfirm is located by its id and placed in slot 3 of the four-slot bindings array that
        // mapBindings fills.
        sViewsWithIds.put(tech.obnevik.common.R.id.tv_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DialogSendGiftSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSendGiftSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IconFontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the views in slots 0 to 2, which have no id entry in sViewsWithIds, get their tags
        // cleared; tvConfirm keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings loads both images even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.giftImage == variableId) {
            // A value that is not a String throws ClassCastException here; an unknown id falls
            // through and returns false, so the caller can tell the variable does not belong to
            // this layout.
            setGiftImage((String) variable);
        }
        else if (BR.userAvatar == variableId) {
            setUserAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftImage(@Nullable String GiftImage) {
        this.mGiftImage = GiftImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftImage);
        // Only schedules work: the image loads on the next executeBindings, so several setter
        // calls before then collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setUserAvatar(@Nullable String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAvatar);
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
            // Because the flags are swapped out under the lock, a setter that runs during the rest
            // of this pass marks a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String giftImage = mGiftImage;
        java.lang.String userAvatar = mUserAvatar;

        // 0x5 is the gift-image bit or the full-refresh bit. For example, after only setUserAvatar
        // the flags are 0x2, so this block is skipped and the gift image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingKt.loadUrl(this.mboundView1, giftImage);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is the avatar bit or full refresh; the avatar loads through loadCircleImage with
            // 2.0f as its extra argument, and a null string is passed on as is.
            ImageBindingKt.loadCircleImage(this.mboundView2, userAvatar, 2.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
