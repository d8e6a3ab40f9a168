/*
 * Fills the header_song_topic views from an ExcerptsTopic and drives the nested search bar
 * binding. Setters and invalidation only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings takes and clears those bits, loads the background image and
 * name when the topic changed or a full refresh is flagged, applies padding and visibility only on
 * a full refresh, and then always runs includeSearch. Invalidation, pending checks and the
 * lifecycle owner are passed down to the nested binding.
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

public class HeaderSongTopicBindingImpl extends HeaderSongTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view in slot 2, the inner ConstraintLayout, holds the include, whose binding goes
        // into slot 4 of the six-slot array.
        sIncludes.setIncludes(2, 
            new String[] {"include_search_bar"},
            new int[] {4},
            new int[] {R.layout.include_search_bar});
        sViewsWithIds = new SparseIntArray();
        // The back icon has an id but no expression, so it is placed by id in slot 5.
        sViewsWithIds.put(R.id.icon_back, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public HeaderSongTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 6 must cover the highest slot index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderSongTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, watches includeSearch; the casts follow the slots, for example
        // slot 1 is the background image and slot 3 the title.
        super(bindingComponent, root, 1
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView2.setTag(null);
        // Links includeSearch to this binding as its container.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4; the 0x6 mask in executeBindings also matches it,
                // so the topic views are rebound too.
                mDirtyFlags = 0x4L;
        }
        // Cascades so the search bar also rebinds fully on the next pass.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than topic returns false and changes nothing.
        if (BR.topic == variableId) {
            setTopic((com.zenlarel.common.model.ExcerptsTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable com.zenlarel.common.model.ExcerptsTopic Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            // Sets only 0x2, so the topic views are rebound but the padding and visibility under
            // 0x4 are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch(((com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.zenlarel.ainur.home.databinding.IncludeSearchBarBinding IncludeSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlarel.common.model.ExcerptsTopic topic = mTopic;
        java.lang.String topicName = null;
        java.lang.String topicBgImage = null;

        // Trace: after setTopic alone the flags are 0x2; 0x2 & 0x6 is 2, so this block and the
        // next run, while 0x2 & 0x4 is 0, so the padding block is skipped. A null topic leaves
        // both strings null, and they are still applied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (topic != null) {
                    // read topic.name
                    topicName = topic.getName();
                    // read topic.bg_image
                    topicBgImage = topic.getBg_image();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingKt.loadUrl(this.imageView2, topicBgImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, topicName);
        }
        // Runs only on a full refresh, since padding and visibility do not depend on the topic.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindings.setStatusBarPadding(this.mboundView2, ((int) 35));
            ViewBindings.setVisible(this.textView3, true);
        }
        // Runs on every pass, so search bar changes flagged 0x1 are handled here even though no
        // block tests 0x1.
        executeBindingsOn(includeSearch);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): topic
        flag 2 (0x4L): null
    flag mapping end*/
}
