/*
 * Implements the popup base binding by recording pending changes in a bit set and applying them in
 * executeBindings. Setting isDarkMode marks bit 0x1, invalidateAll marks bit 0x2, and both request
 * a rebind. When the rebind runs, either bit makes it pick white or color_111 for the close icon
 * and title text. The flags are read and cleared under a lock on this instance, and the views are
 * only touched in executeBindings.
 */
package tech.obnevik.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tech.obnevik.ui.BR;

import tech.obnevik.common.R;

public class PopupBaseLayoutBindingImpl extends PopupBaseLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.popup_top_bar, 3);
        sViewsWithIds.put(R.id.popup_container, 4);
    }

    public PopupBaseLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupBaseLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (tech.obnevik.ui.icfont.IconFontTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags on the three views taken from slots 0 to 2, then tags the root with this
        // binding and schedules the first full rebind.
        this.popupBase.setTag(null);
        this.popupClose.setTag(null);
        this.popupTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so a pending 0x1 bit is dropped; the 0x2 bit
                // alone still makes executeBindings apply the colors.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isDarkMode id is accepted; any other id returns false and leaves the binding
        // unchanged. The value must be a Boolean or null, or the cast throws ClassCastException.
        if (BR.isDarkMode == variableId) {
            setIsDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkMode(@Nullable java.lang.Boolean IsDarkMode) {
        this.mIsDarkMode = IsDarkMode;
        synchronized(this) {
            // Each call sets bit 0x1 even when the value is unchanged, so repeated calls still
            // schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDarkMode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made while the views are
            // updated sets fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkMode = mIsDarkMode;
        int colorFromResource1 = 0;
        int colorFromResource2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns null into false, so an unset isDarkMode gives color_111.
                    // Example: after setIsDarkMode(true), dirtyFlags is 0x1, 0x1 & 0x3 is nonzero,
                    // valueOf is true, and both views get white.
                    boolean valueOf = androidx.databinding.ViewDataBinding.safeUnbox(isDarkMode);
                if((dirtyFlags & 0x3L) != 0) {
                    if(valueOf) {
                            dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                    }
                }


                    colorFromResource1 = valueOf ? getColorFromResource(popupClose, R.color.white) : getColorFromResource(popupClose, R.color.color_111);
                    colorFromResource2 = valueOf ? getColorFromResource(popupTitle, R.color.white) : getColorFromResource(popupTitle, R.color.color_111);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.popupClose.setTextColor(colorFromResource1);
            this.popupTitle.setTextColor(colorFromResource2);
        }
    }
    // bit 0x1: isDarkMode changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
