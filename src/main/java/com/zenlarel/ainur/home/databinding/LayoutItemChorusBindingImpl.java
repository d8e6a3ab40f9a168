/*
 * Concrete binding for the chorus item. It collects ten views into an index array and pushes
 * ExcerptData's cover, title and duration into them. Two dirty bits drive the updates: setData
 * sets 0x1, and invalidateAll sets 0x2, which also reapplies the bold title. The constructor ends
 * with invalidateAll, so the first binding pass always writes every view. Writers change the flags
 * under the instance lock, and executeBindings takes and clears them under the same lock.
 */
package com.zenlarel.ainur.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.home.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class LayoutItemChorusBindingImpl extends LayoutItemChorusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 (the CardView root,
        // ivCover, textView and textView2) are not listed here, so mapBindings locates them by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 4);
        sViewsWithIds.put(R.id.iconFontTextView3, 5);
        sViewsWithIds.put(R.id.lrc_view, 6);
        sViewsWithIds.put(R.id.lottieAnimationView, 7);
        sViewsWithIds.put(R.id.if_pause, 8);
        sViewsWithIds.put(R.id.tv_create, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 entries: slots 0 to 3 come from tags and slots 4 to 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields. The order of the casts ties each
        // slot to a superclass field, for example slot 1 to ivCover and slot 9 to tvCreate.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (tech.obnevik.ui.lyric.widget.ManyLyricsView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // These four views were found by tag, so their tags are cleared once mapping is done.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set. The 0x3 mask in executeBindings still includes it, so the
                // data-driven views are refreshed together with the bold text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever either flag remains set, meaning a change has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id leaves the binding unchanged and returns false.
        if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ExcerptData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.common.model.ExcerptData Data) {
        // The order is: store the value, set 0x1 under the lock, notify listeners of BR.data, then
        // schedule a rebind. executeBindings reads mData when it runs, so it sees the newest
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setData that arrives during this
        // pass sets 0x1 again for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        java.lang.String dataShowDuration = null;
        com.zenlarel.common.model.ExcerptData data = mData;
        java.lang.String dataShowTitle = null;

        // Example: after setData alone the flags are 0x1, so cover, title and duration are
        // refreshed but setBoldText is skipped. Right after construction the flags are 0x2, and
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, all three values stay null and are still written, which
                // clears the image and both texts.
                if (data != null) {
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.showDuration()
                    dataShowDuration = data.showDuration();
                    // read data.showTitle()
                    dataShowTitle = data.showTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the cover as a circular image with a 0 float argument.
            ImageBindingKt.loadCircleImage(this.ivCover, dataCover, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataShowDuration);
        }
        // This runs only after invalidateAll. setData by itself never sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setBoldText(this.textView, true);
        }
    }
    /**
     * The all-ones initial value lasts only until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
