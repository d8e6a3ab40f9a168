/*
 * Implements the chorus avatar binding: it finds the views, stores the showArtist and weight
 * variables and applies them to the views. Each setter sets a dirty bit under the object's lock
 * and requests a rebind. executeBindings later takes and clears all bits in one step and updates
 * only the views whose inputs changed. Bit 0x1 stands for weight, 0x2 for showArtist and 0x4 for a
 * full refresh. weight sets the width of the root FrameLayout, and showArtist switches the artist
 * ImageView between VISIBLE and GONE.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

import tech.obnevik.common.R;

public class LayoutItemChorusAvatarBindingImpl extends LayoutItemChorusAvatarBinding {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are found by view id. Slot 0 (the root) and slot 1 (the artist ImageView)
        // are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.if_cover, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.empty_cover, 6);
        sViewsWithIds.put(R.id.iv_style_video_mask, 7);
        sViewsWithIds.put(R.id.iv_creator, 8);
        sViewsWithIds.put(R.id.iv_gift, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutItemChorusAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must equal the number of slots, 0 through 9, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the found views by slot. Each cast must match the view type at that slot in
     * the layout, or construction throws ClassCastException.
     */
    private LayoutItemChorusAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags from the root and artist views once they have been found through
        // those tags.
        this.flVideoRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so that a later bind(view) on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass so the views reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4, a bit that no setter uses. Because
                // 0x4 lies inside both masks, 0x5 and 0x6, the next pass refreshes the width and
                // the artist visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning executeBindings has work it has not applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. The casts throw if the value has the wrong type.
        if (BR.weight == variableId) {
            setWeight((java.lang.Integer) variable);
        }
        else if (BR.showArtist == variableId) {
            setShowArtist((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeight(@Nullable java.lang.Integer Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so no update is lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified now, but the view update itself waits for
        // executeBindings.
        notifyPropertyChanged(BR.weight);
        super.requestRebind();
    }
    @Override
    public void setShowArtist(@Nullable java.lang.Boolean ShowArtist) {
        this.mShowArtist = ShowArtist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showArtist);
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
            // Copies and clears the flags atomically. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer weight = mWeight;
        java.lang.Boolean showArtist = mShowArtist;
        int showArtistViewVISIBLEViewGONE = 0;
        boolean showArtistBoolean = false;

        // 0x6 matches the showArtist bit 0x2 or the full-refresh bit 0x4. safeUnbox turns a null
        // Boolean into false, so null hides the artist image.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showArtist
                showArtistBoolean = safeUnbox(showArtist);
            if((dirtyFlags & 0x6L) != 0) {
                if(showArtistBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read showArtist ? View.VISIBLE : View.GONE
                showArtistViewVISIBLEViewGONE = ((showArtistBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 matches the weight bit 0x1 or the full-refresh bit 0x4. For example, after only
            // setWeight the flags are 0x1: this branch runs and the visibility branch is skipped.
            // A null weight is passed through unchanged.
            ViewBindings.setVideoWidth(this.flVideoRoot, weight);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(showArtistViewVISIBLEViewGONE);
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
