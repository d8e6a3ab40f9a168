/*
 * Binds the chorus item layout to four variables (likesCount, data, isLiked, pageMode) and to nine
 * nested avatar bindings held in three include containers. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits,
 * recomputes only the values whose bits are set and pushes them into the views. Invalidation,
 * pending-binding checks, the lifecycle owner and every binding pass are forwarded to the nine
 * avatar bindings. The constructor must end with invalidateAll so that the first pass applies
 * every value, including the one-time width setup.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.obnevik.ui.BR;

import app.common.helpers.ViewBindings;

import tech.obnevik.common.R;

public class IncludeItemChorusV1BindingImpl extends IncludeItemChorusV1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 35 binding slots, indices 0 through 34, the same count the public constructor
        // passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The container in slot 3 includes three avatar layouts into slots 14 to 16. The
        // containers in slots 4 and 5 below do the same for 17 to 19 and 20 to 22, which gives the
        // nine avatar bindings the constructor casts.
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {14, 15, 16},
            new int[] {R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(4, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {17, 18, 19},
            new int[] {R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(5, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {20, 21, 22},
            new int[] {R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar,
                R.layout.layout_item_chorus_avatar});
        // Maps view ids to binding slots for views found by id rather than by binding tag: slot 13
        // is the guide song include and slots 23 to 34 are plain views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_guide_song_list, 13);
        sViewsWithIds.put(R.id.cl_chorus_root, 23);
        sViewsWithIds.put(R.id.iv_style_full_mask_bottom, 24);
        sViewsWithIds.put(R.id.iv_style_full_mask, 25);
        sViewsWithIds.put(R.id.ll_audio_avatar, 26);
        sViewsWithIds.put(R.id.lrc_view, 27);
        sViewsWithIds.put(R.id.ll_thumb, 28);
        sViewsWithIds.put(R.id.ll_share, 29);
        sViewsWithIds.put(R.id.iv_share, 30);
        sViewsWithIds.put(R.id.linearLayout2, 31);
        sViewsWithIds.put(R.id.iv_style_right_gif, 32);
        sViewsWithIds.put(R.id.iv_style_bottom_gif, 33);
        sViewsWithIds.put(R.id.empty_view, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The views in slots 0, 1, 10, 11 and 6 are held only by this class; slot 0 is the root frame
     * that receives the status bar padding, and slot 6 receives the rendered audio avatars.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * mapBindings walks root and fills a 35-element array, leaving null in any slot whose view it
     * does not find, before the private constructor casts the entries.
     */
    public IncludeItemChorusV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IncludeItemChorusV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local fields observed through onFieldChange, one for each avatar
        // binding.
        super(bindingComponent, root, 9
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[14]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[15]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[16]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[17]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[18]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[19]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[20]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[21]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (tech.obnevik.ui.empty.EmptyView) bindings[34]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[7]
            , bindings[13] != null ? tech.obnevik.common.databinding.IncludeGuideSongBinding.bind((android.view.View) bindings[13]) : null
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (tech.obnevik.ui.lyric.widget.ManyLyricsView) bindings[27]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[12]
            );
        // Registers each avatar binding as a child of this binding, so that it is rebound along
        // with this one.
        setContainedBinding(this.chorusVideo1);
        setContainedBinding(this.chorusVideo2);
        setContainedBinding(this.chorusVideo3);
        setContainedBinding(this.chorusVideo4);
        setContainedBinding(this.chorusVideo5);
        setContainedBinding(this.chorusVideo6);
        setContainedBinding(this.chorusVideo7);
        setContainedBinding(this.chorusVideo8);
        setContainedBinding(this.chorusVideo9);
        // Clears the binding tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.clChorusVideo.setTag(null);
        this.iftJoinCount.setTag(null);
        this.ivThumb.setTag(null);
        this.linearLayout.setTag(null);
        this.llVideContainer1.setTag(null);
        this.llVideContainer2.setTag(null);
        this.llVideContainer3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvJoin.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it schedules runs
        // executeBindings, which reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses assignment, not OR: it drops any pending child or variable bits and leaves only bit
        // 13, which every mask in executeBindings includes, so the next pass recomputes
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Each avatar binding is invalidated as well, so a full rebind reaches all nine of them.
        chorusVideo1.invalidateAll();
        chorusVideo2.invalidateAll();
        chorusVideo3.invalidateAll();
        chorusVideo4.invalidateAll();
        chorusVideo5.invalidateAll();
        chorusVideo6.invalidateAll();
        chorusVideo7.invalidateAll();
        chorusVideo8.invalidateAll();
        chorusVideo9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first under the lock, then asks each avatar binding in
        // turn; the first pending one makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chorusVideo1.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo2.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo3.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo4.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo5.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo6.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo7.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo8.hasPendingBindings()) {
            return true;
        }
        if (chorusVideo9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id. An id not handled here returns false, and a value
        // of the wrong type fails with a ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.likesCount == variableId) {
            setLikesCount((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((java.lang.Boolean) variable);
        }
        else if (BR.pageMode == variableId) {
            setPageMode((com.zenlarel.common.model.PageMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikesCount(@Nullable String LikesCount) {
        // Stores the value, sets bit 9 under the lock, notifies observers and schedules a rebind;
        // the views change only later, in executeBindings. The other three setters follow the same
        // steps with bits 10, 11 and 12.
        this.mLikesCount = LikesCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.likesCount);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(@Nullable java.lang.Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }
    @Override
    public void setPageMode(@Nullable com.zenlarel.common.model.PageMode PageMode) {
        this.mPageMode = PageMode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.pageMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each avatar binding.
        super.setLifecycleOwner(lifecycleOwner);
        chorusVideo1.setLifecycleOwner(lifecycleOwner);
        chorusVideo2.setLifecycleOwner(lifecycleOwner);
        chorusVideo3.setLifecycleOwner(lifecycleOwner);
        chorusVideo4.setLifecycleOwner(lifecycleOwner);
        chorusVideo5.setLifecycleOwner(lifecycleOwner);
        chorusVideo6.setLifecycleOwner(lifecycleOwner);
        chorusVideo7.setLifecycleOwner(lifecycleOwner);
        chorusVideo8.setLifecycleOwner(lifecycleOwner);
        chorusVideo9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order differs from the avatar numbering: ids 0 to 8 map to avatars 7,
        // 3, 8, 4, 9, 5, 1, 6 and 2. Each handler sets the bit whose number equals its id, so id 4
        // sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeChorusVideo7((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 1 :
                return onChangeChorusVideo3((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 2 :
                return onChangeChorusVideo8((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 3 :
                return onChangeChorusVideo4((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 4 :
                return onChangeChorusVideo9((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 5 :
                return onChangeChorusVideo5((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 6 :
                return onChangeChorusVideo1((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 7 :
                return onChangeChorusVideo6((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 8 :
                return onChangeChorusVideo2((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
        }
        // Unknown local field ids report no change.
        return false;
    }
    private boolean onChangeChorusVideo7(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo7, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true; a change to a single
        // property returns false. The same rule holds in all nine handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo3(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo8(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo4(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo9(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo5(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo1(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo6(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo2(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. A setter called during this pass then
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals after the snapshot, so one pass works on one set of
        // values.
        java.lang.String likesCount = mLikesCount;
        com.zenlarel.common.model.ChorusData data = mData;
        java.lang.Boolean isLiked = mIsLiked;
        com.zenlarel.common.model.PageMode pageMode = mPageMode;
        android.graphics.drawable.Drawable dataShowLikeIconIsLiked = null;
        java.util.ArrayList<com.zenlarel.common.service_providers.model.UserProfile> dataChorusUsers = null;
        java.lang.String dataShowShareCount = null;
        java.lang.String dataShowHomeJoinCount = null;
        java.lang.String dataJoinButtonText = null;
        boolean isLikedUnboxed = false;
        boolean pageModeHOME = false;
        boolean pageModePREVIEW = false;
        boolean pageModeNotPREVIEW = false;
        int iftJoinCountVisibility = 0;
        int linearLayoutVisibility = 0;
        int pageModeHOME35 = 0;

        // 0x3c00 covers data, isLiked, pageMode and the full-rebind bit 13. For example, after
        // only setData the snapshot is 0x400: the 0x2400, 0x3400 and 0x2c00 branches run, but the
        // 0x3000 visibility and padding step is skipped.
        if ((dirtyFlags & 0x3c00L) != 0) {
            // 0x2400 means data or a full rebind. If data is null, the three strings stay null and
            // the matching text views below are set with null text.
            if ((dirtyFlags & 0x2400L) != 0) {
                if (data != null) {
                    // read data.showShareCount()
                    dataShowShareCount = data.showShareCount();
                    // read data.showHomeJoinCount()
                    dataShowHomeJoinCount = data.showHomeJoinCount();
                    // read data.joinButtonText()
                    dataJoinButtonText = data.joinButtonText();
                }
            }
            // 0x3400 adds pageMode, because the avatar row below depends on both the user list and
            // the page mode.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (data != null) {
                    // read data.getChorusUsers()
                    dataChorusUsers = data.getChorusUsers();
                }
            }
        }
        // safeUnbox turns a null isLiked into false, so showLikeIcon receives false. The drawable
        // stays null when data is null.
        if ((dirtyFlags & 0x2c00L) != 0) {
                // read safeUnbox(isLiked)
                isLikedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLiked);
                if (data != null) {
                    // read data.showLikeIcon(isLiked)
                    dataShowLikeIconIsLiked = data.showLikeIcon(isLikedUnboxed);
                }
        }
        // The PREVIEW test that feeds the avatar row is computed whenever this block runs,
        // including when only data changed, so the avatars are always redrawn with the current
        // page mode.
        if ((dirtyFlags & 0x3400L) != 0) {
            // These values are recomputed only when pageMode changed or on a full rebind. PREVIEW
            // gives INVISIBLE, GONE and padding 0; HOME gives VISIBLE, VISIBLE and 35; any other
            // value, including null, gives VISIBLE, VISIBLE and 0.
            if ((dirtyFlags & 0x3000L) != 0) {
                // read pageMode == PageMode.PREVIEW
                pageModePREVIEW = (pageMode) == (com.zenlarel.common.model.PageMode.PREVIEW);
                // read pageMode == PageMode.HOME
                pageModeHOME = (pageMode) == (com.zenlarel.common.model.PageMode.HOME);
                if((dirtyFlags & 0x3000L) != 0) {
                    if(pageModePREVIEW) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3000L) != 0) {
                    if(pageModeHOME) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read pageMode == PageMode.PREVIEW ? View.INVISIBLE : View.VISIBLE
                iftJoinCountVisibility = pageModePREVIEW ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read pageMode == PageMode.PREVIEW ? View.GONE : View.VISIBLE
                linearLayoutVisibility = pageModePREVIEW ? android.view.View.GONE : android.view.View.VISIBLE;
                // read pageMode == PageMode.HOME ? 35 : 0
                pageModeHOME35 = pageModeHOME ? 35 : 0;
            }
            // read pageMode != PageMode.PREVIEW
            pageModeNotPREVIEW = (pageMode) != (com.zenlarel.common.model.PageMode.PREVIEW);
        }

        // Only a full rebind sets the container width to the display width and marks iftJoinCount
        // visible; the setters never set bit 13.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewBindings.setWidth(this.clChorusVideo, tech.obnevik.library.util.DisplayUtil.getDisplayWidthInPx());
            ViewBindings.setVisible(this.iftJoinCount, true);
        }
        // Runs when data changed or on a full rebind, applying the three strings read from data.
        if ((dirtyFlags & 0x2400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iftJoinCount, dataShowHomeJoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, dataShowShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, dataJoinButtonText);
        }
        // Runs after the full-rebind step above in the same pass, so in PREVIEW mode this
        // visibility overrides the earlier setVisible and iftJoinCount ends up INVISIBLE.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.iftJoinCount.setVisibility(iftJoinCountVisibility);
            this.linearLayout.setVisibility(linearLayoutVisibility);
            ViewBindings.setStatusBarPadding(this.mboundView0, pageModeHOME35);
        }
        // Redraws the like icon when data, isLiked or a full rebind is pending, because the icon
        // depends on both data and isLiked.
        if ((dirtyFlags & 0x2c00L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThumb, dataShowLikeIconIsLiked);
        }
        // likesCount goes straight into its text view and does not depend on data.
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, likesCount);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Renders the chorus users into the slot-6 container, passing null as the third
            // argument here. The flag is true unless pageMode is PREVIEW.
            ViewBindings.renderAudioAvatars(this.mboundView6, dataChorusUsers, null, pageModeNotPREVIEW);
        }
        // Runs each avatar binding's own pending bindings last, on every pass, whatever bits this
        // binding had set.
        executeBindingsOn(chorusVideo1);
        executeBindingsOn(chorusVideo2);
        executeBindingsOn(chorusVideo3);
        executeBindingsOn(chorusVideo4);
        executeBindingsOn(chorusVideo5);
        executeBindingsOn(chorusVideo6);
        executeBindingsOn(chorusVideo7);
        executeBindingsOn(chorusVideo8);
        executeBindingsOn(chorusVideo9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chorusVideo7
        flag 1 (0x2L): chorusVideo3
        flag 2 (0x4L): chorusVideo8
        flag 3 (0x8L): chorusVideo4
        flag 4 (0x10L): chorusVideo9
        flag 5 (0x20L): chorusVideo5
        flag 6 (0x40L): chorusVideo1
        flag 7 (0x80L): chorusVideo6
        flag 8 (0x100L): chorusVideo2
        flag 9 (0x200L): likesCount
        flag 10 (0x400L): data
        flag 11 (0x800L): isLiked
        flag 12 (0x1000L): pageMode
        flag 13 (0x2000L): null
        flag 14 (0x4000L): pageMode == PageMode.HOME is false
        flag 15 (0x8000L): pageMode == PageMode.HOME is true
        flag 16 (0x10000L): pageMode == PageMode.PREVIEW is false
        flag 17 (0x20000L): pageMode == PageMode.PREVIEW is true
        flag 18 (0x40000L): pageMode == PageMode.PREVIEW is false
        flag 19 (0x80000L): pageMode == PageMode.PREVIEW is true
    flag mapping end*/
}
