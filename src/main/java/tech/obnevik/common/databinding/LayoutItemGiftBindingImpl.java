/*
 * Binds one gift row: a LinearLayout whose background shows selection, an image loaded from a URL,
 * a name and a price text. Setters record what changed as bits in mDirtyFlags (0x1 balance, 0x2
 * gift data, 0x4 full refresh) and request a rebind. executeBindings later snapshots and clears
 * those bits and rewrites only the views whose inputs changed. The price is the only view that
 * reads both inputs, through giftData.showPrice(balance); image, name and background depend on the
 * gift alone.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.common.model.GiftData;

import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;

public class LayoutItemGiftBindingImpl extends LayoutItemGiftBinding  {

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
    private final ImageView imageView;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView priceView;

    /**
     * mapBindings walks root and fills a four-slot array, one slot per bound view, in the order
     * the private constructor reads it: root, image, name, price.
     */
    public LayoutItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // Schedules a full first pass so the views are written even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone is enough for a full pass, because every
                // mask in executeBindings includes it, and this also replaces the all-ones
                // starting value.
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
        // Any id this layout does not declare is ignored and reported with false; a value of the
        // wrong type for a known id fails at the cast.
        if (BR.balance == variableId) {
            setBalance((Integer) variable);
        }
        else if (BR.giftData == variableId) {
            setGiftData((GiftData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(@Nullable Integer Balance) {
        this.mBalance = Balance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setGiftData(@Nullable GiftData GiftData) {
        this.mGiftData = GiftData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear in one locked step, so a setter called during this pass sets
            // fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer balance = mBalance;
        GiftData giftData = mGiftData;
        String giftDataGetImage = null;
        java.lang.String giftDataShowPrice = null;
        boolean giftDataIsSelected = false;
        java.lang.String giftDataGetName = null;
        Drawable giftDataIsSelectedDrawable = null;

        // Mask 0x7 passes for any change because the price needs both inputs, with a null balance
        // unboxed to 0. For example, setBalance(5) alone gives flags 0x1: this block recomputes
        // showPrice(5), but the 0x6 checks fail, so image, name and background stay as they were.
        if ((dirtyFlags & 0x7L) != 0) {

                // read Balance
                int BalanceUnboxed = ViewDataBinding.safeUnbox(balance);

            // With no gift the price stays null, so the price text is cleared rather than left
            // over from an earlier gift.
            if(giftData != null) {
                // read GiftData.showPrice(BalanceUnboxed)
                giftDataShowPrice = giftData.showPrice(BalanceUnboxed);
            }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(giftData != null) {
                        giftDataGetImage = giftData.getImage();
                        // read GiftData.isSelected()
                        giftDataIsSelected = giftData.isSelected();
                        // read GiftData.getName()
                        giftDataGetName = giftData.getName();
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(giftDataIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // An unselected or missing gift yields a null drawable, which removes the
                // selection background from the row.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read GiftData.isSelected() ? @drawable/shape_bg_corners8_border2_red : null
                    giftDataIsSelectedDrawable = giftDataIsSelected ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.shape_bg_corners8_border2_red) : null;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.rootLayout, giftDataIsSelectedDrawable);
            ImageBindingKt.loadUrl(this.imageView, giftDataGetImage);
            TextViewBindingAdapter.setText(this.nameView, giftDataGetName);
        }
        // Bold styling never changes, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setBoldText(this.nameView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.priceView, giftDataShowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
