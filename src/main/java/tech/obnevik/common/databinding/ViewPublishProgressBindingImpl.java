/*
 * Concrete binding for the publish progress layout that only locates its views: it declares no
 * variables, watches no fields, and its binding pass does nothing but clear the dirty flag.
 * mapBindings fills a five-slot array. Slots 1 to 4 go to the superclass fields, and slot 0, the
 * root FrameLayout, is kept privately with its tag cleared.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public class ViewPublishProgressBindingImpl extends ViewPublishProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor; for example, cp_publish is
        // slot 4 and becomes the CircleProgress argument.
        sViewsWithIds.put(R.id.cv_view, 1);
        sViewsWithIds.put(R.id.cv_publish_loading, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
        sViewsWithIds.put(R.id.cp_publish, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewPublishProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPublishProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleProgress) bindings[4]
            , (CardView) bindings[2]
            , (FrameLayout) bindings[1]
            , (IconFontTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable ids exist; every id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // The lock matches the one invalidateAll takes, so a concurrent invalidation is not lost
        // before the flag is zeroed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
