/*
 * Binds a chorus list item from three inputs: an ExcerptData, a needShowNo flag and a number
 * string. Each setter stores its value, sets one dirty bit and requests a rebind; the bits are 0x1
 * for needShowNo, 0x2 for data, 0x4 for number and 0x8 for a full refresh. executeBindings tests
 * the pending bits against masks such as 0x9, 0xa, 0xb and 0xc, computes only the values whose
 * inputs changed, and then writes them to the views. The recommendation line depends on both data
 * and needShowNo, so its visibility is recomputed when either one changes. The constructor maps
 * ten view slots and ends with invalidateAll, so the first pass fills everything.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;

public class LayoutItemChorusBindingImpl extends LayoutItemChorusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are found by id into slots 6 to 9; slots 0 to 5 come from the views' binding
        // tags, which the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 6);
        sViewsWithIds.put(R.id.iconFontTextView3, 7);
        sViewsWithIds.put(R.id.lrc_view, 8);
        sViewsWithIds.put(R.id.tv_create, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutItemChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order does not follow field order; for example, tvRecommend comes from slot 3 and
        // tvNumber from slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (tech.obnevik.ui.lyric.widget.ManyLyricsView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tagged views are cleared here; the four views found by id are left alone.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask used in executeBindings, including the 0x8-only
                // block that forces textView and tvNumber visible.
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

    /**
     * An unknown id returns false, and a value of the wrong type for a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.needShowNo == variableId) {
            setNeedShowNo((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ExcerptData) variable);
        }
        else if (BR.number == variableId) {
            setNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 feeds both the 0xa branch (cover, title, duration, colour) and the 0xb branch
     * (recommendation text and visibility).
     */
    public void setData(@Nullable com.zenlarel.common.model.ExcerptData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x1 drives tvNumber's visibility through mask 0x9 and, through mask 0xb, whether
     * tvRecommend is hidden.
     */
    public void setNeedShowNo(@Nullable Boolean NeedShowNo) {
        this.mNeedShowNo = NeedShowNo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needShowNo);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives mask 0xc on its own: the number text, plus the text size and start padding
     * derived from its length.
     */
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the pending bits in one locked step, so a setter that runs during this
        // pass leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean needShowNo = mNeedShowNo;
        com.zenlarel.common.model.ExcerptData data = mData;
        java.lang.String number = mNumber;

        // These defaults stay in place when a branch is skipped or an input is null: false, 0 or
        // null.
        boolean dataHasFriendSong = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNeedShowNo = false;
        int dataShowRecommendLengthT = 0;
        int dataHasFriendSongTvRecommendAndroidColorColorPrimaryTvRecommendAndroidColorColor666 = 0;
        java.lang.String dataShowDuration = null;
        java.lang.String dataCover = null;
        java.lang.String dataShowRecommend = null;
        java.lang.String dataShowTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxNeedShowNoViewVISIBLEViewGONE = 0;
        int numberLength = 0;
        float androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenSp16TvNumberAndroidDimenSp18 = 0;
        float tvNumberAndroidResourcesGetResourcesTvNumberAndroidResourcesGetResources = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenDp8TvNumberAndroidDimenDp12 = 0;
        boolean numberT1 = false;
        boolean dataShowRecommendT0 = false;
        boolean dataShowRecommendT0BooleanTrueSafeUnboxNeedShowNo = false;
        int dataShowRecommendT0ViewGONEViewVISIBLE = 0;

        // needShowNo is unboxed with null read as false, so tvNumber is GONE unless needShowNo is
        // true.
        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(needShowNo)
                androidxDatabindingViewDataBindingSafeUnboxNeedShowNo = androidx.databinding.ViewDataBinding.safeUnbox(needShowNo);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNeedShowNo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(needShowNo) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxNeedShowNoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNeedShowNo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when data or needShowNo changed, or on a full refresh. The inner 0xa part reads
        // ExcerptData only when data itself changed or on refresh.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                // With a null ExcerptData the strings stay null and hashFriendSong stays false, so
                // the colour falls back to color_666.
                if (data != null) {
                    // read data.showDuration
                    dataShowDuration = data.showDuration();
                    // read data.hashFriendSong
                    dataHasFriendSong = data.hashFriendSong();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.showTitle
                    dataShowTitle = data.showTitle();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    // Records the chosen branch only in the local bits, as the other branches do.
                    if(dataHasFriendSong) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read data.hashFriendSong ? @color/colorPrimary : @color/color_666
                    dataHasFriendSongTvRecommendAndroidColorColorPrimaryTvRecommendAndroidColorColor666 = ((dataHasFriendSong) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvRecommend, R.color.colorPrimary)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvRecommend, R.color.color_666)));
            }

            // read data
            if (data != null) {
                // read data.showRecommend
                dataShowRecommend = data.showRecommend();
            }


            // read data.showRecommend.length()
            dataShowRecommendLengthT = ((dataShowRecommend != null) ? (dataShowRecommend.length()) : (0));
            // read data.showRecommend.length() == 0
            dataShowRecommendT0 = (dataShowRecommendLengthT) == (0);
            // showRecommend is read outside the 0xa part because tvRecommend's visibility needs it
            // even when only needShowNo changed. A null or empty recommendation counts as length
            // 0.
            if((dirtyFlags & 0xbL) != 0) {
                if(dataShowRecommendT0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Trace: number "7" has length 1, giving sp_18 text and dp_12 start padding; "12" or null
        // gives sp_16 and dp_8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read number.length()
                numberLength = ((number != null) ? (number.length()) : (0));
                // read number.length() == 1
                numberT1 = (numberLength) == (1);
            // Like the other branch flags, these bits are set only in the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(numberT1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read tvNumber.getResources().getDimension(number.length() == 1 ? @dimen/sp_18 : @dimen/sp_16)
                androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenSp16TvNumberAndroidDimenSp18 = tvNumber.getResources().getDimension(numberT1 ? R.dimen.sp_18 : R.dimen.sp_16);
                // read (number.length() == 1) ? @dimen/dp_12 : @dimen/dp_8
                androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenDp8TvNumberAndroidDimenDp12 = ((numberT1) ? (R.dimen.dp_12) : (R.dimen.dp_8));
                // read tvNumber.getResources().getDimension((number.length() == 1) ? @dimen/dp_12 : @dimen/dp_8)
                tvNumberAndroidResourcesGetResourcesTvNumberAndroidResourcesGetResources = tvNumber.getResources().getDimension(androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenDp8TvNumberAndroidDimenDp12);
        }

        // flag 0x40 is set when data.showRecommend is not empty
        if ((dirtyFlags & 0x40L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(needShowNo)
                androidxDatabindingViewDataBindingSafeUnboxNeedShowNo = androidx.databinding.ViewDataBinding.safeUnbox(needShowNo);
            // Sets the same branch bits as the first needShowNo branch, and only when mask 0x9
            // matched.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNeedShowNo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // needShowNo matters only when the recommendation is non-empty. In that case its unboxed
        // value comes from the 0x9 branch or, when only data changed, from the 0x40 block above;
        // without that block it would still be the default false. Example: data changes to a
        // recommendation "Hot" while needShowNo is true, so tvRecommend stays GONE.
        if ((dirtyFlags & 0xbL) != 0) {

                // read data.showRecommend.length() == 0 ? true : androidx.databinding.ViewDataBinding.safeUnbox(needShowNo)
                dataShowRecommendT0BooleanTrueSafeUnboxNeedShowNo = ((dataShowRecommendT0) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxNeedShowNo));
            // Result: tvRecommend is GONE when the recommendation is empty or needShowNo is true,
            // and VISIBLE otherwise.
            if((dirtyFlags & 0xbL) != 0) {
                if(dataShowRecommendT0BooleanTrueSafeUnboxNeedShowNo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read (data.showRecommend.length() == 0 ? true : safeUnbox(needShowNo)) ? View.GONE : View.VISIBLE
            dataShowRecommendT0ViewGONEViewVISIBLE = ((dataShowRecommendT0BooleanTrueSafeUnboxNeedShowNo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // ivCover, both title texts and tvRecommend's text and colour are written only when data
        // changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            ImageBindingKt.loadCircleImage(this.ivCover, dataCover, 2.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, dataShowTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, dataShowDuration);
            // Mask 0xa lies within 0xb, so any pass that reaches this line also reaches
            // tvRecommend's setVisibility call at the end, which runs after this one.
            ViewBindings.setVisible(this.tvRecommend, dataHasFriendSong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommend, dataShowRecommend);
            this.tvRecommend.setTextColor(dataHasFriendSongTvRecommendAndroidColorColorPrimaryTvRecommendAndroidColorColor666);
        }
        // Only a full refresh reaches this block. Since 0x8 is also in mask 0x9, tvNumber's
        // visibility is set again below from needShowNo.
        if ((dirtyFlags & 0x8L) != 0) {

            ViewBindings.setVisible(this.textView, true);
            ViewBindings.setVisible(this.tvNumber, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The dimension values are pixels from getDimension, computed in the 0xc branch above.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvNumber, tvNumberAndroidResourcesGetResourcesTvNumberAndroidResourcesGetResources);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, number);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvNumber, androidxDatabindingViewDataBindingSafeUnboxNumberT1TvNumberAndroidDimenSp16TvNumberAndroidDimenSp18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs after the 0x8 block, so for tvNumber the needShowNo result replaces the forced
            // visibility.
            this.tvNumber.setVisibility(androidxDatabindingViewDataBindingSafeUnboxNeedShowNoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.tvRecommend.setVisibility(dataShowRecommendT0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
