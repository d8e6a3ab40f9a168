/*
 * Binds a cover item: it loads the cover's image_url into a rounded ImageView and shows an icon
 * view only when selected is true. Bit 0x1 stands for selected, 0x2 for cover and 0x4 for a full
 * refresh. Each setter sets its bit under the lock and requests a rebind. executeBindings
 * snapshots and clears the bits, then reloads the image or changes the icon visibility only when
 * the matching bit is set.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;

public class LayoutItemCoverBindingImpl extends LayoutItemCoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so no view-id table is needed to find them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final tech.obnevik.ui.icfont.IconFontTextView mboundView2;

    public LayoutItemCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the ImageView and the icon view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutItemCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears each binding tag once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (tech.obnevik.ui.icfont.IconFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x5 and 0x6, so the next pass loads the image and
                // sets the icon visibility.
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare.
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.cover == variableId) {
            setCover((com.zenlarel.common.model.CoverData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCover(@Nullable com.zenlarel.common.model.CoverData Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // Bit 0x2 selects the image reload in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cover);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x1 selects the icon visibility update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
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
            // Reads and clears the flags atomically, so a setter that runs during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        com.zenlarel.common.model.CoverData cover = mCover;
        boolean selectedBoolean = false;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String coverImage_url = null;

        // 0x5 matches the selected bit 0x1 or the full-refresh bit 0x4. safeUnbox maps a null
        // selected to false, so the icon is GONE unless selected is true.
        if ((dirtyFlags & 0x5L) != 0) {



                // read selected
                selectedBoolean = safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read selected ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((selectedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null cover leaves coverImage_url null, and the loader below is still called
                // with that null.
                if (cover != null) {
                    // read cover.image_url
                    coverImage_url = cover.getImage_url();
                }
        }
        // 0x6 matches the cover bit 0x2 or the full-refresh bit 0x4. For example, setSelected
        // alone gives flags 0x1, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingKt.loadRoundedImage(this.mboundView1, coverImage_url, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(selectedViewVISIBLEViewGONE);
        }
    }

    /* Flag bitset */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
