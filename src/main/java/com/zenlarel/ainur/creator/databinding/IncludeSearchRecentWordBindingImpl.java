/*
 * Concrete binding for the recent-search-word layout that tracks pending work in a bit mask and
 * applies it in executeBindings. Each setter stores its value, sets its bit (0x1 canDelete, 0x2
 * searchTitle), notifies observers and requests a rebind, while invalidateAll sets 0x4 to force
 * everything. executeBindings copies and clears the mask under the lock. It then updates only the
 * views whose bits are set: the title text, the title's visibility on a full rebind, and the
 * delete button's visibility from canDelete.
 */
package com.zenlarel.ainur.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nex3z.flowlayout.FlowLayout;
import com.zenlarel.ainur.creator.R;

import tech.obnevik.ui.BR;
import app.common.helpers.ViewBindings;

public class IncludeSearchRecentWordBindingImpl extends IncludeSearchRecentWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only flow_layout is looked up by id, into slot 3. The root and the two text views fill slots
    // 0 to 2.
    sViewsWithIds.put(R.id.flow_layout, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public IncludeSearchRecentWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array: root, textView3, tvDelete and flowLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IncludeSearchRecentWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FlowLayout) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView3.setTag(null);
    this.tvDelete.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes all current values, even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone makes the 0x5, 0x6 and 0x4 tests in executeBindings
        // all match, so every view is written.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id this layout does not declare. A wrong-typed value for a known id
    // fails at the cast.
    if (BR.canDelete == variableId) {
      setCanDelete((Boolean) variable);
    }
    else if (BR.searchTitle == variableId) {
      setSearchTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCanDelete(@Nullable Boolean CanDelete) {
    this.mCanDelete = CanDelete;
    synchronized(this) {
      // Bit 0x1 satisfies the 0x5 tests in executeBindings, so only tvDelete's visibility is
      // refreshed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.canDelete);
    super.requestRebind();
  }

  @Override
  public void setSearchTitle(@Nullable String SearchTitle) {
    this.mSearchTitle = SearchTitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.searchTitle);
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
    java.lang.Boolean canDelete = mCanDelete;
    java.lang.String searchTitle = mSearchTitle;

    int canDeleteVisibility = 0;
    // Mask 0x5 matches a canDelete change (0x1) or a full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns null into false, so a null canDelete hides the delete button.
      boolean canDelete1 = ViewDataBinding.safeUnbox(canDelete);
      dirtyFlags |= (canDelete1) ? 0x10L : 0x8L;
      // the delete button stays in the layout but is hidden when deleting is not allowed
      canDeleteVisibility = ((canDelete1) ? (View.VISIBLE) : (View.INVISIBLE));
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 matches a title change or a full rebind; a null title is passed to the adapter
      // unchanged.
      TextViewBindingAdapter.setText(this.textView3, searchTitle);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The value is the constant true, so this runs only on a full rebind.
      ViewBindings.setVisible(this.textView3, true);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // This uses the same 0x5 test as the block that computed canDeleteVisibility, so the 0
      // default is never applied.
      this.tvDelete.setVisibility(canDeleteVisibility);
    }
  }
  // dirty flag: 0x1 canDelete, 0x2 searchTitle, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
