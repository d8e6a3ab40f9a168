/*
 * Concrete binding for the search-word item, whose root TextView shows the text variable. setText
 * stores the value, sets dirty bit 0x1, notifies observers and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings swaps the mask out under the lock and writes the text
 * when either bit is set.
 */
package com.zenlarel.ainur.creator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.obnevik.ui.BR;

public class LayoutItemSearchWordBindingImpl extends LayoutItemSearchWordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map because the root TextView is the only view, held in slot 0 of a one-slot
    // array.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView0;

  public LayoutItemSearchWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutItemSearchWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to write the current text, which is null at construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone still satisfies the 0x3 test in executeBindings, so a full rebind rewrites the
        // text.
        mDirtyFlags = 0x2L;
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
    if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      // Any id other than BR.text is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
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
    // Read after the lock is released. A setText that lands during this pass sets its bit again,
    // and the next pass picks it up.
    java.lang.String text = mText;
    if ((dirtyFlags & 0x3L) != 0) {
      // Null text is handed to the adapter unchanged.
      TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }
  // dirty flag: 0x1 text, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
