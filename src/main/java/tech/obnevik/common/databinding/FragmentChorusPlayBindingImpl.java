/*
 * Implements the chorus play binding. It tracks which variables changed in a bit mask and applies
 * only the affected view updates in executeBindings. Bits 0x1, 0x2, 0x4 and 0x8 mark likesCount,
 * data, isLiked and pageMode, and 0x10 marks a full refresh set by invalidateAll; each update
 * block tests a mask made of its inputs plus 0x10. ChorusData supplies the texts and the like
 * drawable, isLiked picks which drawable, and pageMode drives the visibility of the info views and
 * the status-bar padding on the root. Setters only record a value and schedule a pass, and that
 * pass reads the values once after swapping the flags out under the lock.
 */
package tech.obnevik.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlarel.common.model.ChorusData;
import com.zenlarel.common.model.PageMode;
import com.zenlarel.common.ui.ChorusVideosView;

import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.lyric.widget.ManyLyricsView;

public class FragmentChorusPlayBindingImpl extends FragmentChorusPlayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id go into slots 9 to 21 of the 22-slot bindings array; slots 0 to 8
        // hold the views that have no id entry here.
        sViewsWithIds.put(tech.obnevik.common.R.id.cl_chorus_root, 9);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_style_full_mask_bottom, 10);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_style_full_mask, 11);
        sViewsWithIds.put(tech.obnevik.common.R.id.lrc_view, 12);
        sViewsWithIds.put(tech.obnevik.common.R.id.ll_audio_avatar, 13);
        sViewsWithIds.put(tech.obnevik.common.R.id.ll_title, 14);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_home_cd, 15);
        sViewsWithIds.put(tech.obnevik.common.R.id.ll_thumb, 16);
        sViewsWithIds.put(tech.obnevik.common.R.id.ll_share, 17);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_share, 18);
        sViewsWithIds.put(tech.obnevik.common.R.id.linearLayout2, 19);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_style_right_gif, 20);
        sViewsWithIds.put(tech.obnevik.common.R.id.iv_style_bottom_gif, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentChorusPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot per referenced view, including the root FrameLayout at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentChorusPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. For example, slot 5 is
        // ivThumb and slot 4 is linearLayout, so swapping them would cast the wrong view or assign
        // it to the wrong field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[9]
            , (IconFontTextView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[20]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (ManyLyricsView) bindings[12]
            , (ChorusVideosView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (IconFontTextView) bindings[8]
            , (TextView) bindings[2]
            );
        // Every view taken from slots 0 to 8 has its tag cleared; the views located by id keep
        // theirs.
        this.iftJoinCount.setTag(null);
        this.ivThumb.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageView.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.tvJoin.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Puts the 0x10 bit in place so the first pass runs every block, including the bold-text
        // and width setup that only a full refresh performs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 on its own already selects every update
                // block.
                mDirtyFlags = 0x10L;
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
        if (BR.likesCount == variableId) {
            setLikesCount((String) variable);
        }
        else if (BR.data == variableId) {
            setData((ChorusData) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((Boolean) variable);
        }
        else if (BR.pageMode == variableId) {
            setPageMode((PageMode) variable);
        }
        else {
            // An unknown id leaves every field unchanged and returns false; a value of the wrong
            // type throws ClassCastException from its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikesCount(@Nullable String LikesCount) {
        this.mLikesCount = LikesCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.likesCount);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ChorusData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind only schedules executeBindings, so setting data and isLiked together costs
        // one pass that sees flags 0x6.
        super.requestRebind();
    }
    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }
    @Override
    public void setPageMode(@Nullable PageMode PageMode) {
        this.mPageMode = PageMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pageMode);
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
            mDirtyFlags = 0;
        }
        java.lang.String likesCount = mLikesCount;
        ChorusData data = mData;
        java.lang.Boolean isLiked = mIsLiked;
        // Locals start at defaults, but only blocks whose masks match this pass write them to
        // views.
        int infoVisibilityInvisible = 0;
        android.graphics.drawable.Drawable thumbIcon = null;
        PageMode pageMode = mPageMode;
        java.lang.String dataShowHomeJoinCount = null;
        boolean isLikedboxStatus = false;
        java.lang.String dataJoinButtonText = null;
        boolean isPreviewMode = false;
        boolean isHomePageMode = false;
        java.lang.String dataShowTitle = null;
        int infoVisibility = 0;
        java.lang.String dataShowShareCount = null;
        int homeTopMargin = 0;

        // 0x16 is data, isLiked or full refresh, the inputs of the like icon. For example, after
        // only setIsLiked the flags are 0x4, so this block runs while the inner 0x12 text block is
        // skipped.
        if ((dirtyFlags & 0x16L) != 0) {


            // The texts depend on data alone, so an isLiked change does not re-read them.
            if ((dirtyFlags & 0x12L) != 0) {

                    // With null data the four strings stay null, which clears the matching texts
                    // below.
                    if (data != null) {
                        // read data.showTitle()
                        dataShowTitle = data.showTitle();
                        // read data.showShareCount()
                        dataShowShareCount = data.showShareCount();
                        // read data.showHomeJoinCount()
                        dataShowHomeJoinCount = data.showHomeJoinCount();
                        // read data.joinButtonText()
                        dataJoinButtonText = data.joinButtonText();
                    }
            }
            // read isLiked.booleanValue()
            isLikedboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(isLiked);

                // safeUnbox above turns a null isLiked into false, so data.showLikeIcon gets the
                // not-liked state; with null data the icon stays null and ivThumb's drawable is
                // cleared.
                if (data != null) {
                    // read data.showLikeIcon(isLikedboxStatus)
                    thumbIcon = data.showLikeIcon(isLikedboxStatus);
                }
        }
        // 0x18 is pageMode or full refresh. PREVIEW gives INVISIBLE for the join count, GONE for
        // linearLayout and margin 0; HOME gives VISIBLE, VISIBLE and 35; null matches neither and
        // gives VISIBLE, VISIBLE and 0.
        if ((dirtyFlags & 0x18L) != 0) {



                // read pageMode == PageMode.PREVIEW
                isPreviewMode = (pageMode) == (PageMode.PREVIEW);
            if((dirtyFlags & 0x18L) != 0) {
                if(isPreviewMode) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


                // read pageMode == PageMode.HOME
                isHomePageMode = (pageMode) == (PageMode.HOME);
            if((dirtyFlags & 0x18L) != 0) {
                if(isHomePageMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read isPreviewMode ? View.INVISIBLE : View.VISIBLE
            infoVisibilityInvisible = isPreviewMode ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read isPreviewMode ? View.GONE : View.VISIBLE
            infoVisibility = isPreviewMode ? android.view.View.GONE : android.view.View.VISIBLE;
            // read isHomePageMode ? 35 : 0
            homeTopMargin = isHomePageMode ? 35 : 0;
        }
        // Runs only on a full refresh, so the display width is read once here and not again until
        // invalidateAll runs.
        if ((dirtyFlags & 0x10L) != 0) {

                ViewBindings.setBoldText(this.iftJoinCount, true);
                ViewBindings.setWidth(this.pageView, tech.obnevik.library.util.DisplayUtil.getDisplayWidthInPx());
                ViewBindings.setBoldText(this.tvJoin, true);
        }
        // Writes the strings read in the 0x12 branch above, so both places must test the same mask
        // or stale nulls would be written.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iftJoinCount, dataShowHomeJoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, dataShowShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, dataJoinButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataShowTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.iftJoinCount.setVisibility(infoVisibilityInvisible);
            this.linearLayout.setVisibility(infoVisibility);
            // homeTopMargin is handed to the root FrameLayout as its status-bar padding argument.
            ViewBindings.setStatusBarPadding(this.mboundView0, homeTopMargin);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs whenever data or isLiked changed, using the drawable computed in the 0x16
            // block.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThumb, thumbIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // likesCount is not taken from data, so only its own bit or a full refresh rewrites
            // textView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, likesCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
