/*
 * Declares the bindable cover and selected variables of layout_item_cover, with getters that
 * return the stored fields. A subclass created by the Data Binding library implements the setters.
 * No view fields are exposed, so callers reach the views only through getRoot. The static inflate
 * and bind factories produce the binding for this layout.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.model.CoverData;

import tech.obnevik.common.R;

public abstract class LayoutItemCoverBinding extends ViewDataBinding {
  @Bindable
  public CoverData mCover;

  @Bindable
  public Boolean mSelected;

  /**
   * No views are passed in; the concrete subclass keeps its own private references to them.
   */
  public LayoutItemCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the subclass, a new CoverData reloads the image from its image_url. A null cover leaves
   * that URL null.
   */
  public abstract void setCover(@Nullable CoverData cover);

  @Nullable
  public CoverData getCover() {
    return mCover;
  }

  /**
   * In the subclass, selected decides whether the icon view is VISIBLE or GONE, and null counts as
   * false.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_item_cover. root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<LayoutItemCoverBinding>inflateInternal(inflater, R.layout.layout_item_cover, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemCoverBinding>inflateInternal(inflater, R.layout.layout_item_cover, null, false, component);
  }

  public static LayoutItemCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_item_cover.
    return (LayoutItemCoverBinding)bind(component, view, R.layout.layout_item_cover);
  }
}
