/*
 * Declares typed handles for a CircleProgress, a CardView and an icon-font text view, held as
 * final public fields that the constructor sets once. The static inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The
 * shorter overloads pass DataBindingUtil's default component on to the deprecated ones that take
 * an explicit component.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class DialogPublishProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cpPublish;

  @NonNull
  public final CardView cvPublishLoading;

  @NonNull
  public final IconFontTextView tvPublish;

  public DialogPublishProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cpPublish, CardView cvPublishLoading, IconFontTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpPublish = cpPublish;
    this.cvPublishLoading = cvPublishLoading;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static DialogPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload here uses the same numeric constant, so any change to it has
    // to be made in all of them together.
    return ViewDataBinding.<DialogPublishProgressBinding>inflateInternal(inflater, 2131558477, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is the inflated view
    // itself and is not attached anywhere.
    return ViewDataBinding.<DialogPublishProgressBinding>inflateInternal(inflater, 2131558477, null, false, component);
  }

  public static DialogPublishProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the library's binding lookup with the same constant as inflate, then casts the result
    // to this type.
    return (DialogPublishProgressBinding)bind(component, view, 2131558477);
  }
}
