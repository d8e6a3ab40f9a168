/*
 * Fills the gift marquee row with the buyer's nick name in a bold TextView and the gift's SKU
 * image in an ImageView. setUserGift marks bit 0x1 and requests a rebind, and invalidateAll marks
 * 0x2. executeBindings snapshots and clears those bits, reads buyer and SKU through null-checked
 * steps, then writes the views. Bold styling is applied only on the full pass marked by 0x2.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlarel.common.model.SkuData;
import com.zenlarel.common.model.UserGift;
import com.zenlarel.common.service_providers.model.UserProfile;

import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

public class LayoutItemGiftMarqueeBindingImpl extends LayoutItemGiftMarqueeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final ImageView giftImageView;

    public LayoutItemGiftMarqueeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, read in order: root, nick name view, gift image
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemGiftMarqueeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (TextView) bindings[1];
        this.nickNameView.setTag(null);
        this.giftImageView = (ImageView) bindings[2];
        this.giftImageView.setTag(null);
        setRootTag(root);
        // Runs a full first pass so bold styling and the initial text and image are applied before
        // any gift is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers every write in executeBindings, because both masks there
                // include it; assigning also discards the all-ones starting value.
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
        if (BR.userGift == variableId) {
            setUserGift((UserGift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserGift(@Nullable UserGift UserGift) {
        this.mUserGift = UserGift;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings is clearing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userGift);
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
            // Reading and zeroing together means a setUserGift call made during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGiftBuyerNick_name = null;
        java.lang.String userGiftSkuImage = null;
        UserGift userGift = mUserGift;
        UserProfile userGiftBuyer = null;
        SkuData userGiftSku = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is null-checked in turn: a null gift, buyer or SKU leaves the
                // matching string null. The nick name text is then cleared and loadUrl receives
                // null, rather than the pass throwing.
                if(userGift != null) {
                    // read UserGift.getBuyer()
                    userGiftBuyer = userGift.getBuyer();
                    // read UserGift.getSku()
                    userGiftSku = userGift.getSku();
                }

                if(userGiftBuyer != null) {
                    // read UserGift.buyer.nick_name
                    userGiftBuyerNick_name = userGiftBuyer.getNick_name();
                }
                if(userGiftSku != null) {
                    // read UserGift.sku.image
                    userGiftSkuImage = userGiftSku.getImage();
                }
        }
        // After the first pass, a setUserGift call gives flags 0x1, which skips this block and
        // only rewrites the text and image.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setBoldText(this.nickNameView, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nickNameView, userGiftBuyerNick_name);
            ImageBindingKt.loadUrl(this.giftImageView, userGiftSkuImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
