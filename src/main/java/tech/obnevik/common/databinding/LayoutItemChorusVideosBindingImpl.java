/*
 * Wires nine included avatar bindings into the chorus videos layout and keeps them in step with
 * this parent binding. The static sIncludes table tells mapBindings which slot of the 13-slot
 * bindings array each included avatar layout fills, and the constructor links each child with
 * setContainedBinding. Bits 0x1 to 0x100 of mDirtyFlags mark a child that reported a whole-object
 * change, and 0x200 marks a full invalidation. executeBindings acts only on 0x200 itself, by
 * setting the root's width to the display width. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach all nine children, so the children
 * invalidate, report, take the owner and bind along with the parent.
 */
package tech.obnevik.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.common.helpers.ViewBindings;

import tech.obnevik.ui.BR;

import tech.obnevik.library.util.DisplayUtil;

public class LayoutItemChorusVideosBindingImpl extends LayoutItemChorusVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 1 (llVideContainer1) receives three avatar layouts in slots 4, 5 and 6, which
        // become chorusVideo1 to 3. Likewise slot 2 fills 7 to 9 (chorusVideo4 to 6), and slot 3
        // fills 10 to 12 (chorusVideo7 to 9).
        sIncludes.setIncludes(1, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {4, 5, 6},
            new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {7, 8, 9},
            new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar});
        sIncludes.setIncludes(3, 
            new String[] {"layout_item_chorus_avatar", "layout_item_chorus_avatar", "layout_item_chorus_avatar"},
            new int[] {10, 11, 12},
            new int[] {tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar,
                tech.obnevik.common.R.layout.layout_item_chorus_avatar});
        // No slot is filled by view id alone; every slot is the root, a container or an include.
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x200.
     */
    private long mDirtyFlags = -1;
    
    public LayoutItemChorusVideosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutItemChorusVideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local field ids, 0 to 8, one per child, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[4]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[5]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[6]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[7]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[8]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[9]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[10]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[11]
            , (tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) bindings[12]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Links each child to this binding as its container.
        setContainedBinding(this.chorusVideo1);
        setContainedBinding(this.chorusVideo2);
        setContainedBinding(this.chorusVideo3);
        setContainedBinding(this.chorusVideo4);
        setContainedBinding(this.chorusVideo5);
        setContainedBinding(this.chorusVideo6);
        setContainedBinding(this.chorusVideo7);
        setContainedBinding(this.chorusVideo8);
        setContainedBinding(this.chorusVideo9);
        // Clears the tags mapBindings used to find these views.
        this.clChorusVideo.setTag(null);
        this.llVideContainer1.setTag(null);
        this.llVideContainer2.setTag(null);
        this.llVideContainer3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending child bits. Those bits start no
                // work in executeBindings, and each child is invalidated on its own just below.
                mDirtyFlags = 0x200L;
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
        // Only one rebind is requested for the parent; its executeBindings then reaches every
        // child.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if the parent has any dirty bit or any child reports pending work; the checks stop
        // at the first true.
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
    /**
     * Stores nothing and returns true for any id or value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, null included, to each child, so all nine follow the parent's
        // lifecycle.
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
        // Local ids map to children in a fixed, non-sequential order: 0 to 6, 1 to 5, 2 to 8, 3 to
        // 7, 4 to 2, 5 to 1, 6 to 4, 7 to 3 and 8 to 9. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChorusVideo6((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 1 :
                return onChangeChorusVideo5((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 2 :
                return onChangeChorusVideo8((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 3 :
                return onChangeChorusVideo7((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 4 :
                return onChangeChorusVideo2((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 5 :
                return onChangeChorusVideo1((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 6 :
                return onChangeChorusVideo4((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 7 :
                return onChangeChorusVideo3((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
            case 8 :
                return onChangeChorusVideo9((tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, sets the child's bit and returns true; any specific
     * field id sets nothing and returns false. The other eight handlers follow the same rule with
     * their own bit.
     */
    private boolean onChangeChorusVideo6(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo5(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo5, int fieldId) {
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
    private boolean onChangeChorusVideo7(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo2(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: local id 5 routes here for chorusVideo1 and sets bit 0x20.
     */
    private boolean onChangeChorusVideo1(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo4(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChorusVideo3(tech.obnevik.common.databinding.LayoutItemChorusAvatarBinding ChorusVideo3, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The width is set only on a full invalidation, using DisplayUtil's value at that moment.
        // A later change in display width is applied only after another invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.setWidth(this.clChorusVideo, DisplayUtil.getDisplayWidthInPx());
        }
        // The parent's flags do not gate these calls: each child gets its own pending-bindings
        // pass on every run.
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
    /* flag mapping
        flag 0 (0x1L): chorusVideo6
        flag 1 (0x2L): chorusVideo5
        flag 2 (0x4L): chorusVideo8
        flag 3 (0x8L): chorusVideo7
        flag 4 (0x10L): chorusVideo2
        flag 5 (0x20L): chorusVideo1
        flag 6 (0x40L): chorusVideo4
        flag 7 (0x80L): chorusVideo3
        flag 8 (0x100L): chorusVideo9
        flag 9 (0x200L): null
    flag mapping end*/
}
