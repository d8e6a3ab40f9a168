/*
 * Binds one ChorusTrack to a list row: a cover image, record time and date texts, and which of the
 * video view, cover image and sound animation are shown, depending on whether the track is
 * audio-only. Setting the track through setVariable or setTrackData sets dirty bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2, so the first executeBindings
 * also fills every track view and applies bold text. executeBindings snapshots and clears
 * mDirtyFlags under the object lock, reads values from the track, then pushes them to the views. A
 * null track gives null texts and cover URL and counts as not audio-only.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.ChorusTrack;

import app.common.helpers.ImageBindingKt;
import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;

public class LayoutItemChorusEditBindingImpl extends LayoutItemChorusEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expression to slots 6 to 9 of the bindings array; the
        // views the constructor reads from slots 0 to 5 are located by mapBindings itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 6);
        sViewsWithIds.put(R.id.fl_track_container, 7);
        sViewsWithIds.put(R.id.ift_play_icon, 8);
        sViewsWithIds.put(R.id.iv_delete, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2. Bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    
    public LayoutItemChorusEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots so that index 9, the highest slot in sViewsWithIds, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutItemChorusEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the view's tag
        // free.
        this.lottieSound.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x2; executeBindings tests 0x3, so this
                // still refreshes every track-derived view as well as the bold text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only BR.trackData is accepted; any other id is ignored and reported as false. A value of
     * another type under that id fails the ChorusTrack cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trackData == variableId) {
            setTrackData((ChorusTrack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Old and new tracks are not compared, so passing the same track again still notifies
     * observers and causes a full rebind of the track views.
     */
    public void setTrackData(@Nullable ChorusTrack TrackData) {
        this.mTrackData = TrackData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during the bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int trackDataAudioIconVisible = 0;
        int trackDataVideoViewVisibleVideoViewItemVisible = 0;
        boolean trackDataIsOnlyAudio = false;
        ChorusTrack trackData = mTrackData;
        java.lang.String trackDataRecordDate = null;
        java.lang.String trackDataCoverUrl = null;
        java.lang.String trackDataRecordTime = null;

        // 0x3 matches either a new track (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (trackData != null) {
                    // read trackData.recordTime
                    trackDataRecordTime = trackData.getRecordTime();
                    // read trackData.recordDate
                    trackDataRecordDate = trackData.getRecordDate();
                    // read trackData.isOnlyAudio()
                    trackDataIsOnlyAudio = trackData.isOnlyAudio();
                    // read trackData.cover_url
                    trackDataCoverUrl = trackData.getCover_url();
                }
            // The branch bits 0x4 to 0x20 are set only on the local copy and are not read again in
            // this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(trackDataIsOnlyAudio) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isOnlyAudio ? View.GONE : View.VISIBLE
                trackDataVideoViewVisibleVideoViewItemVisible = ((trackDataIsOnlyAudio) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isOnlyAudio ? View.VISIBLE : View.GONE
                trackDataAudioIconVisible = ((trackDataIsOnlyAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an audio-only track makes lottieSound VISIBLE and the cover image and videoView
        // GONE; any other track, or a null one, gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lottieSound.setVisibility(trackDataAudioIconVisible);
            ImageBindingKt.loadUrl(this.mboundView1, trackDataCoverUrl);
            this.mboundView1.setVisibility(trackDataVideoViewVisibleVideoViewItemVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, trackDataRecordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, trackDataRecordDate);
            this.videoView.setVisibility(trackDataVideoViewVisibleVideoViewItemVisible);
        }
        // Only invalidateAll sets 0x2, so bold is applied on the first bind and after each
        // invalidateAll, not on each track change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setBoldText(this.mboundView4, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackData
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of trackData.isOnlyAudio()
    flag mapping end*/
}
