/*
 * Binding for the recommended-word item layout. It exposes only its icon-font text view iftWord
 * and declares no bindable variables. The inflate and bind factories all resolve to
 * R.layout.layout_item_recommend_word, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component. With no setter, callers set the word
 * through iftWord directly.
 */
package com.zenlarel.ainur.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.creator.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class LayoutItemRecommendWordBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iftWord;

  /**
   * iftWord is marked non-null; the subclass passes it from slot 1 of its view map.
   */
  public LayoutItemRecommendWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconFontTextView iftWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iftWord = iftWord;
  }

  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unparented view, the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, the view is
    // returned without being added to root.
    return ViewDataBinding.<LayoutItemRecommendWordBinding>inflateInternal(inflater, R.layout.layout_item_recommend_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemRecommendWordBinding>inflateInternal(inflater, R.layout.layout_item_recommend_word, null, false, component);
  }

  public static LayoutItemRecommendWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecommendWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout. The layout id selects the binding type
    // before the cast.
    return (LayoutItemRecommendWordBinding)bind(component, view, R.layout.layout_item_recommend_word);
  }
}
