/*
 * Implements the chorus record avatar binding: it finds seven views, stores the variables and
 * applies weight and showArtist to the views. The setters for weight and showArtist set dirty bits
 * 0x2 and 0x4 under the lock and request a rebind, and 0x8 marks a full refresh. executeBindings
 * snapshots and clears the bits, then sets the root width and the artist ImageView visibility only
 * when their bits are set. isCompleted is only stored and never reaches a view.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

import tech.obnevik.common.R;

public class LayoutItemChorusRecordAvatarBindingImpl extends LayoutItemChorusRecordAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are matched by view id. The root (slot 0) and the artist ImageView (slot 1)
        // carry binding tags and are matched that way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.if_cover, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.record_view, 5);
        sViewsWithIds.put(R.id.video_view, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutItemChorusRecordAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, 0 through 6, that the private constructor reads from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemChorusRecordAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zenlarel.common.media.SquareGLSurfaceView) bindings[5]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.flVideoRoot.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Triggers the first pass so the width and visibility reflect the initial null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by no setter and lies inside both masks, 0xc and 0xa, so the next
                // pass refreshes the width and the visibility.
                mDirtyFlags = 0x8L;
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
        if (BR.isCompleted == variableId) {
            // Routes a variable id to its setter and returns false for unknown ids. The casts
            // throw on a value of the wrong type.
            setIsCompleted((java.lang.Boolean) variable);
        }
        else if (BR.weight == variableId) {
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
    public void setIsCompleted(@Nullable java.lang.Boolean IsCompleted) {
        // Stores the value only. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read this field.
        this.mIsCompleted = IsCompleted;
    }
    @Override
    public void setWeight(@Nullable java.lang.Integer Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            // Bit 0x2 selects the width update in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.weight);
        super.requestRebind();
    }
    @Override
    public void setShowArtist(@Nullable java.lang.Boolean ShowArtist) {
        this.mShowArtist = ShowArtist;
        synchronized(this) {
            // Bit 0x4 selects the visibility update in executeBindings.
            mDirtyFlags |= 0x4L;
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
            // Reads and clears the flags atomically, so a setter that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer weight = mWeight;
        java.lang.Boolean showArtist = mShowArtist;
        int showArtistViewVISIBLEViewGONE = 0;
        boolean showArtistBoolean = false;

        // 0xc matches the showArtist bit 0x4 or the full-refresh bit 0x8. For example, after only
        // setShowArtist(true) the flags are 0x4: the image becomes VISIBLE and the 0xa width
        // branch is skipped. safeUnbox maps a null value to false, which means GONE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read showArtist
                showArtistBoolean = safeUnbox(showArtist);
            if((dirtyFlags & 0xcL) != 0) {
                if(showArtistBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read showArtist ? View.VISIBLE : View.GONE
                showArtistViewVISIBLEViewGONE = ((showArtistBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa matches the weight bit 0x2 or the full-refresh bit 0x8. A null weight is passed
            // through unchanged.
            ViewBindings.setVideoWidth(this.flVideoRoot, weight);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(showArtistViewVISIBLEViewGONE);
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
