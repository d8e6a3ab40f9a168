/*
 * Fills a received-gift row: the buyer's circular avatar, nick name, the send time and the gift's
 * SKU image. setGiftData marks bit 0x1 and requests a rebind, and invalidateAll marks 0x4.
 * executeBindings snapshots and clears the bits, walks gift, buyer and SKU with null checks, and
 * writes all four views whenever either bit is set. The balance is stored but never read here.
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

import tech.obnevik.ui.BR;

public class LayoutItemReceivedGiftBindingImpl extends LayoutItemReceivedGiftBinding  {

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
    private final ImageView avatarView;
    @NonNull
    private final TextView nickNameView;
    @NonNull
    private final TextView sendTimeView;
    @NonNull
    private final ImageView giftImageView;

    public LayoutItemReceivedGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, read in order: root, avatar, nick name, send time, gift
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutItemReceivedGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nickNameView = (TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.sendTimeView = (TextView) bindings[3];
        this.sendTimeView.setTag(null);
        this.giftImageView = (ImageView) bindings[4];
        this.giftImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone triggers a full pass because the only mask in executeBindings,
                // 0x5, includes it; assignment also drops the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the gift and balance ids and returns false for any other, leaving the binding
        // unchanged.
        if (BR.giftData == variableId) {
            setGiftData((UserGift) variable);
        }
        else if (BR.balance == variableId) {
            setBalance((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable Integer Balance) {
        // Only stores the value: no dirty bit, notification or rebind. A balance change alone
        // therefore leaves the views untouched, and no later pass reads it either.
        this.mBalance = Balance;
    }
    @Override
    public void setGiftData(@Nullable UserGift GiftData) {
        this.mGiftData = GiftData;
        synchronized(this) {
            // Marked under the lock so the bit survives a concurrent snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftData);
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
            // Snapshot, then clear, so a setter firing during this pass is kept for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGiftSendTime = null;
        java.lang.String userGiftBuyerAvatar = null;
        java.lang.String userGiftBuyerNick_name = null;
        java.lang.String userGiftSkuImage = null;
        UserGift giftData = mGiftData;
        UserProfile userGiftBuyer = null;
        SkuData userGiftSku = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null gift leaves buyer, SKU and send time null, and a null buyer leaves avatar
                // and nick name null. Each view is then cleared instead of keeping data from an
                // earlier gift.
                if(giftData != null) {
                    // read GiftData.buyer
                    userGiftBuyer = giftData.getBuyer();
                    // read GiftData.sku
                    userGiftSku = giftData.getSku();
                    // read GiftData.sendTime
                    userGiftSendTime = giftData.getSendTime();
                }

                if(userGiftBuyer != null) {
                    // read GiftData.buyer.avatar
                    userGiftBuyerAvatar = userGiftBuyer.getAvatar();
                    // read GiftData.buyer.nick_name
                    userGiftBuyerNick_name = userGiftBuyer.getNick_name();
                }
                if(userGiftSku != null) {
                    // read GiftData.sku.image
                    userGiftSkuImage = userGiftSku.getImage();
                }
        }
        // No attribute here is fixed, so a full pass (0x4) and a gift change (0x1) perform the
        // same four writes.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingKt.loadCircleImage(this.avatarView, userGiftBuyerAvatar, 1.0f);
            TextViewBindingAdapter.setText(this.nickNameView, userGiftBuyerNick_name);
            TextViewBindingAdapter.setText(this.sendTimeView, userGiftSendTime);
            ImageBindingKt.loadUrl(this.giftImageView, userGiftSkuImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
