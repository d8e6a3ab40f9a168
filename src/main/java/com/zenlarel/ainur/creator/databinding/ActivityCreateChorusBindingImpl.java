/*
 * Binds a chorus recording screen to three variables (a ChorusData, a CreateState and a Boolean
 * camera flag) and to five included avatar layouts. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, computes only the view values whose bits are set, writes them to the views, and then runs
 * the included bindings. The constructor picks views out of the array built by mapBindings,
 * registers the includes and calls invalidateAll, so the first pass writes every value. The
 * included layouts report whole-object changes through onFieldChange, which marks their own bits.
 */
package com.zenlarel.ainur.creator.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenlarel.ainur.creator.R;
import com.zenlarel.ainur.creator.model.CreateState;
import com.zenlarel.common.model.ChorusData;

import tech.obnevik.ui.BR;
import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

/**
 * Fills the view and variable fields of ActivityCreateChorusBinding from the inflated layout and
 * keeps them in step with the bound variables.
 */
public class ActivityCreateChorusBindingImpl extends ActivityCreateChorusBinding  {

    /**
     * Describes the layouts included in this one over 22 binding slots: the view in slot 2 holds
     * one record-avatar layout in slot 10, and the view in slot 3 holds four avatar layouts in
     * slots 11 to 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 15 to 21 so the constructor can read those views by index from
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_chorus_record_avatar"},
            new int[] {10},
            new int[] {tech.obnevik.common.R.layout.layout_item_chorus_record_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {11, 12, 13, 14},
            new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar, tech.obnevik.common.R.layout.layout_item_chorus_avatar, tech.obnevik.common.R.layout.layout_item_chorus_avatar, tech.obnevik.common.R.layout.layout_item_chorus_avatar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_chorus_video, 15);
        sViewsWithIds.put(R.id.lrc_view, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
        sViewsWithIds.put(R.id.if_back, 18);
        sViewsWithIds.put(R.id.tv_recording_timer, 19);
        sViewsWithIds.put(R.id.tv_recording_delay, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives the blurred cover image taken from data in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Holds the four avatar includes; the constructor only clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Its height switches between two dimensions depending on the camera flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * mapBindings walks root and fills a 22-element array using sIncludes and sViewsWithIds, and
     * the private constructor then reads each view from it by index.
     */
    public ActivityCreateChorusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateChorusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, which matches the five includes that
        // onFieldChange handles as ids 0 to 4. Each cast index must line up with the superclass
        // parameter order, or the wrong view is bound or a ClassCastException is thrown.
        super(bindingComponent, root, 5
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[9]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[5]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[6]
            , (com.zenlarel.common.view.CircleProgress) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (tech.obnevik.ui.empty.EmptyView) bindings[21]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (tech.obnevik.ui.lyric.widget.ManyLyricsView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBinding) bindings[10]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[11]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[12]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[13]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views, so no binding markers stay on
        // them.
        this.btnCamera.setTag(null);
        this.btnPublish.setTag(null);
        this.btnReRecording.setTag(null);
        this.btnStartRecording.setTag(null);
        this.circleProgress.setTag(null);
        this.clChorusRoot.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers each include as a child binding so later rebinds and lifecycle changes reach
        // it.
        setContainedBinding(this.video0);
        setContainedBinding(this.video1);
        setContainedBinding(this.video2);
        setContainedBinding(this.video3);
        setContainedBinding(this.video4);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also writes the fixed values in the
        // 0x100 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone is enough: every mask tested in
                // executeBindings (0x120, 0x140, 0x180, 0x100) contains it, so this single bit
                // makes every block run.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated as well, so the coming pass rebuilds their views too.
        video0.invalidateAll();
        video1.invalidateAll();
        video2.invalidateAll();
        video3.invalidateAll();
        video4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any include has work pending. Only its own flags are
        // read under the lock, and the includes are checked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (video0.hasPendingBindings()) {
            return true;
        }
        if (video1.hasPendingBindings()) {
            return true;
        }
        if (video2.hasPendingBindings()) {
            return true;
        }
        if (video3.hasPendingBindings()) {
            return true;
        }
        if (video4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zenlarel.common.model.ChorusData) variable);
        }
        else if (BR.state == variableId) {
            setState((com.zenlarel.ainur.creator.model.CreateState) variable);
        }
        else if (BR.isOpenCamera == variableId) {
            setIsOpenCamera((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlarel.common.model.ChorusData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.zenlarel.ainur.creator.model.CreateState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setIsOpenCamera(@Nullable java.lang.Boolean IsOpenCamera) {
        this.mIsOpenCamera = IsOpenCamera;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isOpenCamera);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        video0.setLifecycleOwner(lifecycleOwner);
        video1.setLifecycleOwner(lifecycleOwner);
        video2.setLifecycleOwner(lifecycleOwner);
        video3.setLifecycleOwner(lifecycleOwner);
        video4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideo3((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 1 :
                return onChangeVideo4((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 2 :
                return onChangeVideo0((tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBinding) object, fieldId);
            case 3 :
                return onChangeVideo1((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 4 :
                return onChangeVideo2((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the bit. No mask in executeBindings tests bits
     * 0x1 to 0x10, so they only make hasPendingBindings true and lead to a rebind of the includes.
     */
    private boolean onChangeVideo3(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding Video3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo4(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding Video4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo0(tech.obnevik.common.databinding.LayoutItemChorusRecordAvatarBinding Video0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo1(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding Video1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideo2(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding Video2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChorusData data = mData;
        CreateState state = mState;
        java.lang.Boolean isOpenCamera = mIsOpenCamera;
        boolean dataIsLeadInFirstVideo = false;
        java.lang.String dataCover = null;
        java.lang.String stateValue = null;
        boolean stateIsRecording = false;
        boolean stateIsInit = false;
        boolean stateIsComplete = false;
        int circleProgressVisibility = 0;
        Drawable btnStartRecordingBackground = null;
        int btnCameraVisibility = 0;
        float btnStartRecordingTextSize = 0f;
        int btnPublishVisibility = 0;
        int btnStartRecordingVisibility = 0;
        java.lang.String btnCameraText = null;
        float mboundView4Height = 0f;
        int btnReRecordingVisibility = 0;

        // Runs when data changed (0x20) or everything was invalidated (0x100).
        if ((dirtyFlags & 0x120L) != 0) {
                if (data != null) {
                    // read data.isLeadInFirstVideo
                    dataIsLeadInFirstVideo = data.isLeadInFirstVideo();
                    // read data.cover
                    dataCover = data.getCover();
                }
        }
        // Runs when state changed (0x40) or everything was invalidated.
        if ((dirtyFlags & 0x140L) != 0) {
                if (state != null) {
                    // read state.value
                    stateValue = state.getValue();
                }
                stateIsRecording = state == CreateState.RECORDING;
                stateIsInit = state == CreateState.INIT;
                stateIsComplete = state == CreateState.COMPLETE;
            // The higher bits ORed in here record which branch each state test took. They exist
            // only in the local copy and never reach mDirtyFlags.
            if ((dirtyFlags & 0x140L) != 0) {
                if (stateIsRecording) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (stateIsInit) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (stateIsComplete) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
                // Example with RECORDING: the progress ring is visible, the camera button is gone,
                // the recording background and sp_14 text are used, publish is gone and the start
                // button stays visible. COMPLETE instead shows publish and hides the start button.
                circleProgressVisibility = ((stateIsRecording) ? (View.VISIBLE) : (View.GONE));
                // Both drawables are loaded from the start button's own context.
                btnStartRecordingBackground = ((stateIsInit) ? (AppCompatResources.getDrawable(btnStartRecording.getContext(), R.drawable.shape_bg_creator_mic)) : (AppCompatResources.getDrawable(btnStartRecording.getContext(), R.drawable.shape_bg_creator_mic_recording)));
                btnCameraVisibility = ((stateIsInit) ? (View.VISIBLE) : (View.GONE));
                // getDimension returns pixels, and the TextViewBindingAdapter.setTextSize call
                // below applies the value in pixel units, so sp_22 is not scaled a second time.
                btnStartRecordingTextSize = btnStartRecording.getResources().getDimension((stateIsInit) ? (R.dimen.sp_22) : (R.dimen.sp_14));
                btnPublishVisibility = ((stateIsComplete) ? (View.VISIBLE) : (View.GONE));
                btnStartRecordingVisibility = ((stateIsComplete) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the camera flag changed (0x80) or everything was invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
                // safeUnbox turns null into false. So an unset flag shows the open-camera text and
                // the dp_350 height, while true shows the close-camera text and dp_200.
                boolean isOpenCameraSafeUnbox = safeUnbox(isOpenCamera);
            if ((dirtyFlags & 0x180L) != 0) {
                if (isOpenCameraSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                btnCameraText = btnCamera.getResources().getString((isOpenCameraSafeUnbox) ? (R.string.if_close_camera) : (R.string.if_open_camera));
                mboundView4Height = mboundView4.getResources().getDimension((isOpenCameraSafeUnbox) ? (R.dimen.dp_200) : (R.dimen.dp_350));
        }
        // The re-record button uses INVISIBLE rather than GONE, so it keeps its layout space while
        // hidden in INIT or with a null state.
        if ((dirtyFlags & 0x140L) != 0) {
                boolean stateIsRecordingOrStateIsComplete = stateIsRecording || stateIsComplete;
            if ((dirtyFlags & 0x140L) != 0) {
                if (stateIsRecordingOrStateIsComplete) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                btnReRecordingVisibility = ((stateIsRecordingOrStateIsComplete) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // All values are computed before any view is touched, and each view is written only when
        // its group's bits are set.
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCamera, btnCameraText);
            // Receives a height in pixels from getDimension.
            ViewBindings.setFixedHeight(this.mboundView4, mboundView4Height);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.btnCamera.setVisibility(btnCameraVisibility);
            this.btnPublish.setVisibility(btnPublishVisibility);
            this.btnReRecording.setVisibility(btnReRecordingVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnStartRecording, btnStartRecordingBackground);
            // The start button is enabled only in INIT. While recording it stays visible but
            // disabled.
            this.btnStartRecording.setEnabled(stateIsInit);
            // The label comes from state.getValue(), which is null when state is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartRecording, stateValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.btnStartRecording, btnStartRecordingTextSize);
            this.btnStartRecording.setVisibility(btnStartRecordingVisibility);
            this.circleProgress.setVisibility(circleProgressVisibility);
            // Passes the completion flag into the record-avatar include, and the include applies
            // it in its own pass below.
            this.video0.setIsCompleted(stateIsComplete);
        }
        // Runs only after invalidateAll, that is, in the constructor or on a later explicit call.
        // It sets the fixed status-bar padding of 35, hides the artist on video0, and gives video0
        // weight 1 and the other four includes weight 4.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setStatusBarPadding(this.clChorusRoot, 35);
            this.video0.setShowArtist(java.lang.Boolean.FALSE);
            this.video0.setWeight(1);
            this.video1.setWeight(4);
            this.video2.setWeight(4);
            this.video3.setWeight(4);
            this.video4.setWeight(4);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With null data the cover passed here is null.
            ImageBindingKt.loadBlurImage(this.mboundView1, dataCover, 10, 5);
            // video1 shows the artist only when data reports the lead in the first video. With
            // null data this is false.
            this.video1.setShowArtist(dataIsLeadInFirstVideo);
        }
        // The includes are executed last, so the completion flag, weights and artist flags set
        // above take effect in this same pass.
        executeBindingsOn(video0);
        executeBindingsOn(video1);
        executeBindingsOn(video2);
        executeBindingsOn(video3);
        executeBindingsOn(video4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: video3
        0x2L: video4
        0x4L: video0
        0x8L: video1
        0x10L: video2
        0x20L: data
        0x40L: state
        0x80L: isOpenCamera
        0x100L: all bindings invalidated
    flag mapping end*/
}
