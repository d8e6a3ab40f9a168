/*
 * Pushes a MessageData into the message item views through a dirty-flag scheme. setData stores the
 * value, sets bit 0x1 in mDirtyFlags under the object lock and requests a rebind, while
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * same lock. When either bit is set, it reads the title, body, cover, icon, type, creation-time
 * text and the extra's two follow booleans, then writes them to the views. A type equal to
 * MessageType.FOLLOW's value shows the follow button and hides the type icon and cover card, and
 * any other type, null included, does the reverse.
 */
package com.zenlarel.ainur.user.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zenlarel.ainur.user.R;
import com.zenlarel.ainur.user.model.Extra;
import com.zenlarel.ainur.user.model.MessageData;
import com.zenlarel.ainur.user.model.MessageType;

import tech.obnevik.ui.BR;
import app.work.ui.WorkTextHelper;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

public class LayoutItemMessageBindingImpl extends LayoutItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only frameLayout2 is found by its id and placed at bindings[9]; it reaches the
        // superclass field but executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 9);
    }
    /**
     * The cover card and cover image have no public field; executeBindings toggles the card and
     * loads the image.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public LayoutItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array that mapBindings fills, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index picks the view for one superclass constructor parameter, in that parameter
        // order; slots 5 and 6 are kept back for the two private fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[4]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each bound view carried once mapBindings has placed it in the array.
        this.flCover.setTag(null);
        this.iconFontTextView2.setTag(null);
        this.iftFollow.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMsgType.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textView3.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Sets bit 0x2 so the first binding pass fills every view and also makes the title bold.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which loses nothing, because 0x2 alone
                // enters the same data block that 0x1 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while setData or invalidateAll has run since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns the variable was not taken; with
        // BR.data, an object that is not a MessageData fails the cast.
        if (BR.data == variableId) {
            setData((MessageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MessageData Data) {
        // The field is written outside the lock, and only the flag update is synchronized.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.data are told first, and then a rebind is scheduled, which runs
        // executeBindings later.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setData arriving during this pass sets a
        // new bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        MessageData data = mData;
        // data.getExtra()
        Extra dataGetExtra = null;
        // data.showCreateTime()
        String dataShowCreateTime = null;
        // data.title
        String dataTitle;
        // data.body
        String dataBody;
        // data.cover
        String dataCover;
        // data.icon
        String dataIcon;
        // iftFollow.getVisibility()
        int iftFollowVisibility;
        // WorkTextHelper.getStatusDrawable(followed)
        Drawable followStyles;
        // ivMsgType.getVisibility()
        int ivMsgTypeVisibility;
        // WorkTextHelper.getStatusColor(followed)
        int followStylesBFollowedInt;
        // WorkTextHelper.getFollowText(followed, followBy)
        String followStylesCFollowedFollowBy;

        // Mask 0x3 covers both setData (0x1) and invalidateAll (0x2); either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            // type.getValue()
            String typeGetValue = MessageType.FOLLOW.getValue();
            // data.type
            String dataType;
            // With null data, every string below stays null and the type counts as not FOLLOW.
            if(data != null) {
                dataTitle = data.getTitle();
                dataGetExtra = data.getExtra();
                dataBody = data.getBody();
                dataCover = data.getCover();
                dataIcon = data.getIcon();
                dataType = data.getType();
                dataShowCreateTime = data.showCreateTime();
            }
            else {
                dataType = null;
                dataTitle = null;
                dataShowCreateTime = null;
                dataBody = null;
                dataCover = null;
                dataIcon = null;
            }
            // data.extra.following_sender
            boolean dataExtraFollowingSender;
            // data.extra.followed_by_sender
            boolean dataExtraFollowedBySender;
            // A missing extra counts as neither following nor followed, so the helpers below get
            // false, false.
            if(dataGetExtra != null) {
                dataExtraFollowingSender = dataGetExtra.getFollowing_sender();
                dataExtraFollowedBySender = dataGetExtra.getFollowed_by_sender();
            }
            else {
                dataExtraFollowedBySender = false;
                dataExtraFollowingSender = false;
            }
            // type.getValue() == data.type
            boolean typeGetValueDataType;
            // equals is called on dataType, so a null type never matches; for example, type null
            // gives iftFollow GONE and ivMsgType VISIBLE.
            if(dataType != null) {
                typeGetValueDataType = dataType.equals(typeGetValue);
            }
            else {
                typeGetValueDataType = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(typeGetValueDataType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The drawable and colour depend only on following_sender, and the text also uses
            // followed_by_sender.
            followStyles = WorkTextHelper.getStatusDrawable(dataExtraFollowingSender);
            followStylesBFollowedInt = WorkTextHelper.getStatusColor(dataExtraFollowingSender);
            followStylesCFollowedFollowBy = WorkTextHelper.getFollowText(dataExtraFollowingSender, dataExtraFollowedBySender);
            // The follow button appears only for FOLLOW messages.
            iftFollowVisibility = (typeGetValueDataType) ? (View.VISIBLE) : (View.GONE);
            // !type.getValue() == data.type
            boolean typeGetValueDataTypeUserLayoutItemMessage0 = !typeGetValueDataType;
            if((dirtyFlags & 0x3L) != 0) {
                if(typeGetValueDataTypeUserLayoutItemMessage0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The same value also drives mboundView5, so the type icon and the cover card always
            // appear or hide together.
            ivMsgTypeVisibility = (typeGetValueDataTypeUserLayoutItemMessage0) ? (View.VISIBLE) : (View.GONE);
        }
        else {
            // Reached only when neither bit is set; the write block below then runs on the same
            // mask, so these values are never applied.
            followStyles = null;
            dataBody = null;
            followStylesCFollowedFollowBy = null;
            dataIcon = null;
            dataCover = null;
            dataTitle = null;
            iftFollowVisibility = 0;
            ivMsgTypeVisibility = 0;
            followStylesBFollowedInt = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.iconFontTextView2, dataShowCreateTime);
            ViewBindingAdapter.setBackground(this.iftFollow, followStyles);
            TextViewBindingAdapter.setText(this.iftFollow, followStylesCFollowedFollowBy);
            this.iftFollow.setTextColor(followStylesBFollowedInt);
            this.iftFollow.setVisibility(iftFollowVisibility);
            ImageBindingKt.loadCircleImage(this.ivIcon, dataIcon, 0.0F);
            this.ivMsgType.setVisibility(ivMsgTypeVisibility);
            // Hides or shows the cover card using the type icon's visibility.
            this.mboundView5.setVisibility(ivMsgTypeVisibility);
            // The cover URL is loaded even when its card is GONE.
            ImageBindingKt.loadUrl(this.mboundView6, dataCover);
            TextViewBindingAdapter.setText(this.textView3, dataBody);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Only invalidateAll sets 0x2, so the title is made bold once per invalidation, not on
        // every setData.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setBoldText(this.tvTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type is not FOLLOW (follow button gone)
        flag 3 (0x8L): data.type is FOLLOW (follow button visible)
        flag 4 (0x10L): data.type is FOLLOW (message type views gone)
        flag 5 (0x20L): data.type is not FOLLOW (message type views visible)
    flag mapping end*/
}
