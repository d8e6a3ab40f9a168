/*
 * Binds the recording state to the audio avatar layout, which has a FrameLayout root, an
 * IconFontTextView and two ImageViews found by id. setIsRecording stores the value, sets dirty bit
 * 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings copies and clears the
 * flags under the object's lock. When either bit is set, it uses the unboxed recording flag to
 * pick a border drawable and a text color for the IconFontTextView and applies both. The two
 * ImageViews are exposed to callers, and executeBindings changes only the text view.
 */
package tech.obnevik.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class IncludeIteAudioAvatarBindingImpl extends IncludeIteAudioAvatarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the two ImageView ids in slots 2 and 3 of the array that mapBindings fills; slot 0
        // holds the root and slot 1 the tagged text view.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_lead, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final IconFontTextView mboundView1;

    public IncludeIteAudioAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 covers the root, the text view and the two images mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeIteAudioAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (IconFontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 means a full rebind and falls inside the 0x6 mask that executeBindings
                // checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted, and any other id returns false. Both setters cast to
        // Boolean, so a value of another type throws ClassCastException.
        if (BR.isLead == variableId) {
            setIsLead((Boolean) variable);
        }
        else if (BR.isRecording == variableId) {
            setIsRecording((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLead(@Nullable Boolean IsLead) {
        this.mIsLead = IsLead;
    }

    @Override
    public void setIsRecording(@Nullable Boolean IsRecording) {
        this.mIsRecording = IsRecording;
        // Takes the lock that executeBindings holds while it clears the flags, so a change made
        // during a pass keeps its bit and is applied by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRecording);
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
        // variables
        Boolean isRecording = mIsRecording;
        // values
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRecording = false;
        int androidxDatabindingViewDataBindingGetColorFromResourceIsRecordingBooleanTrueJavaLangObjectNullJavaLangObjectNulla10Integery40 = 0;
        Drawable androidxDatabindingViewAdapterSetBackgroundAndroidWidgetTextViewNullAppCompatResourcesStaticGetDrawableViewLVROOTVIEWGetContextIsRecording = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // read isRecording
            androidxDatabindingViewDataBindingSafeUnboxIsRecording = ViewDataBinding.safeUnbox(isRecording);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRecording) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read AppCompatResources.getDrawable(mboundView1.getContext(), isRecording ? R.drawable.shape_circle_border_empty_avatar : R.drawable.shape_circle_border_empty_avatar_white)
            androidxDatabindingViewAdapterSetBackgroundAndroidWidgetTextViewNullAppCompatResourcesStaticGetDrawableViewLVROOTVIEWGetContextIsRecording = AppCompatResources.getDrawable(this.mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxIsRecording ? R.drawable.shape_circle_border_empty_avatar : R.drawable.shape_circle_border_empty_avatar_white);
            // read getColorFromResource(mboundView1, isRecording ? R.color.transparent_white40 : R.color.transparent_10)
            androidxDatabindingViewDataBindingGetColorFromResourceIsRecordingBooleanTrueJavaLangObjectNullJavaLangObjectNulla10Integery40 = ViewDataBinding.getColorFromResource(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIsRecording ? R.color.transparent_white40 : R.color.transparent_10);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Background and text color are set in the same pass, so after a rebind they always
            // reflect the same recording value.
            ViewBindingAdapter.setBackground(this.mboundView1, androidxDatabindingViewAdapterSetBackgroundAndroidWidgetTextViewNullAppCompatResourcesStaticGetDrawableViewLVROOTVIEWGetContextIsRecording);
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceIsRecordingBooleanTrueJavaLangObjectNullJavaLangObjectNulla10Integery40);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
