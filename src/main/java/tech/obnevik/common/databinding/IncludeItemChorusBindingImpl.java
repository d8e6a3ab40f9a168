/*
 * Binds a chorus list item to its views: a root ConstraintLayout holding three rows of three
 * included avatar layouts, a lyric view, like, share and join controls, and an audio-avatar strip.
 * The setters store likesCount, data or isLiked, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, pushes only the affected values into views,
 * and then flushes the nine child bindings. Children report their own changes through
 * onFieldChange, which sets lower bits. mDirtyFlags is only read or written inside
 * synchronized(this), apart from its initial value.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

import tech.obnevik.common.R;

public class IncludeItemChorusBindingImpl extends IncludeItemChorusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 26 matches the 26 binding slots (0 to 25) that the constructor passes to
        // mapBindings and then reads back out of the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The container in slot 1 hosts three avatar includes that land in slots 9 to 11. Slots 2
        // and 3 do the same for 12 to 14 and 15 to 17, which gives the nine chorusVideo bindings.
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {9, 10, 11},
            new int[] {R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {15, 16, 17},
            new int[] {R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar, R.layout.layout_item_chorus_avatar});
        // These views have ids but no bound expressions. They are given slots 18 to 25 so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_chorus_video, 18);
        sViewsWithIds.put(R.id.lrc_view, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.ll_thumb, 21);
        sViewsWithIds.put(R.id.ll_share, 22);
        sViewsWithIds.put(R.id.iv_share, 23);
        sViewsWithIds.put(R.id.linearLayout2, 24);
        sViewsWithIds.put(R.id.tv_join, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public IncludeItemChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills a 26-element array with views and included
        // bindings at their slot indices. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private IncludeItemChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, which are the nine avatar child bindings.
        // They are reported back through onFieldChange with ids 0 to 8.
        super(bindingComponent, root, 9
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[9]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[10]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[11]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[12]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[13]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[14]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[15]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[16]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (tech.obnevik.ui.lyric.widget.ManyLyricsView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Each child is registered as contained, so its rebinding is driven from this parent and
        // its changes reach onFieldChange.
        setContainedBinding(this.chorusVideo1);
        setContainedBinding(this.chorusVideo2);
        setContainedBinding(this.chorusVideo3);
        setContainedBinding(this.chorusVideo4);
        setContainedBinding(this.chorusVideo5);
        setContainedBinding(this.chorusVideo6);
        setContainedBinding(this.chorusVideo7);
        setContainedBinding(this.chorusVideo8);
        setContainedBinding(this.chorusVideo9);
        // The tags placed on bound views during inflation are cleared once the views have been
        // captured.
        this.ivThumb.setTag(null);
        this.llAudioAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. The field's all-ones start value is replaced here with
        // the single full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 alone is enough to refresh everything. Every mask tested in
                // executeBindings (0x1400, 0x1c00, 0x1200) contains it, so each view branch runs,
                // including the constant setWeight(3) branch.
                mDirtyFlags = 0x1000L;
        }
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
        // The item's own flags are checked first, then each child in turn. Pending work in any one
        // child makes the whole item pending.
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
        // Dispatches on the BR id and returns false for any other id without changing state. A
        // value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.likesCount == variableId) {
            setLikesCount((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        }
        else if (BR.isLiked == variableId) {
            setIsLiked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikesCount(@Nullable String LikesCount) {
        this.mLikesCount = LikesCount;
        synchronized(this) {
            // Bit 0x200 is tested only in mask 0x1200, so a new likes count redraws just the likes
            // text.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.likesCount);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x400 is tested in mask 0x1400, which covers the share and chorus counts, the
            // audio avatars and the artist flag, and in 0x1c00, because the like icon also comes
            // from data.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            // Bit 0x800 appears only in mask 0x1c00, so isLiked changes nothing but the like icon.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.isLiked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all nine children so they observe with the same lifecycle as
        // this item.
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
        // Field ids map to children in a non-sequential order. Each handler sets bit 1 shifted by
        // its id, so id 2 (chorusVideo1) sets 0x4. These bits make hasPendingBindings true, but no
        // mask in executeBindings tests them.
        switch (localFieldId) {
            case 0 :
                return onChangeChorusVideo5((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 1 :
                return onChangeChorusVideo7((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 2 :
                return onChangeChorusVideo1((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 3 :
                return onChangeChorusVideo3((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 4 :
                return onChangeChorusVideo6((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 5 :
                return onChangeChorusVideo8((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 6 :
                return onChangeChorusVideo2((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 7 :
                return onChangeChorusVideo4((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 8 :
                return onChangeChorusVideo9((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChorusVideo5(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo5, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo7(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo1(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo3(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo6(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo8(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo2(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo4(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo9(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo9, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same values.
        java.lang.String likesCount = mLikesCount;
        com.zenlarel.common.model.ChorusData data = mData;
        Boolean isLiked = mIsLiked;
        boolean dataIsLeadInFirstVideo = false;
        android.text.Spanned dataShowChorusCount = null;
        java.util.ArrayList<com.zenlarel.common.service_providers.model.UserProfile> dataGetAudioAvatars = null;
        java.lang.String dataShowShareCount = null;
        // Mask 0x1c00 is full refresh, data or isLiked. It gates the computation of data-derived
        // values and the like icon, but not the likes text (0x200).
        long dirtyFlagsAndData = dirtyFlags & 0x1c00L;
        android.graphics.drawable.Drawable dataShowLikeIcon = null;
        boolean isLikedUnboxed = false;

        if (dirtyFlagsAndData != 0) {

            if ((dirtyFlags & 0x1400L) != 0) {

                // When data is null, the defaults remain: false for the artist flag and null for
                // the counts and avatars. Those nulls are then written to the views.
                if (data != null) {
                    // read data.leadInFirstVideo
                    dataIsLeadInFirstVideo = data.isLeadInFirstVideo();
                    // read data.showChorusCount
                    dataShowChorusCount = data.showChorusCount();
                    // read data.audioAvatars
                    dataGetAudioAvatars = data.getAudioAvatars();
                    // read data.showShareCount
                    dataShowShareCount = data.showShareCount();
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLiked)
                isLikedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLiked);

                    // The like icon depends on both data and isLiked. safeUnbox turns a null
                    // Boolean into false, so with isLiked null and data set, showLikeIcon(false)
                    // is used.
                    if (data != null) {
                        // read data.showLikeIcon(safeUnbox(isLiked))
                        dataShowLikeIcon = data.showLikeIcon(isLikedUnboxed);
                    }
        }

        // This branch runs on a data change or a full refresh. It feeds the first avatar's artist
        // flag, the audio-avatar strip, and the share and chorus count texts.
        if ((dirtyFlags & 0x1400L) != 0) {

            this.chorusVideo1.setShowArtist(dataIsLeadInFirstVideo);
            ViewBindings.renderAudioAvatars(this.llAudioAvatar, dataGetAudioAvatars, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataShowShareCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataShowChorusCount);
        }
        // The weight is a constant, so it is pushed to the nine avatars only on a full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.chorusVideo1.setWeight(3);
            this.chorusVideo2.setWeight(3);
            this.chorusVideo3.setWeight(3);
            this.chorusVideo4.setWeight(3);
            this.chorusVideo5.setWeight(3);
            this.chorusVideo6.setWeight(3);
            this.chorusVideo7.setWeight(3);
            this.chorusVideo8.setWeight(3);
            this.chorusVideo9.setWeight(3);
        }
        // The like icon is refreshed when data, isLiked or a full refresh is dirty. If data is
        // null it is set to a null drawable.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThumb, dataShowLikeIcon);
        }
        // The likes text updates on mask 0x1200, which is a likesCount change or a full refresh.
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, likesCount);
        }
        // Children are flushed after the parent has set their properties, so values such as
        // setShowArtist and setWeight reach their views in the same pass.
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
}
