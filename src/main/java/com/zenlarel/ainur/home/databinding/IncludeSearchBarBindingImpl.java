/*
 * Concrete binding for the search bar layout: it holds no variables and only forces its root
 * LinearLayout visible. The constructor maps the single root view, then invalidateAll sets the one
 * dirty bit and requests a rebind. When executeBindings runs later, it reads and clears the bits
 * under the object's lock and applies the visibility if bit 0x1 was set.
 */
package com.zenlarel.ainur.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.helpers.ViewBindings;

public class IncludeSearchBarBindingImpl extends IncludeSearchBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public IncludeSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings scans the view tree for one bound view, index 0, which is the root; both
      // static tables are null because the layout has no includes and no id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private IncludeSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      // Clears the marker tag the layout put on the view once the view has been located.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Plain assignment rather than OR, because 0x1 is the only flag and stands for the
          // constant visibility binding.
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
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means bits set while views are being updated stay in
      // place for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Reached only on the first pass after construction or after invalidateAll, since nothing
        // else sets bit 0x1.
        ViewBindings.setVisible(this.mboundView0, true);
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
