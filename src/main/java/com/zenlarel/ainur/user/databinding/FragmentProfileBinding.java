/*
 * Declares the data-binding type for fragment_profile: three view fields and one bindable Boolean,
 * isSelf, whose setter a subclass implements. Every inflate overload passes the fragment_profile
 * layout id to ViewDataBinding.inflateInternal. The forms without a component use
 * DataBindingUtil's default component. bind resolves the binding for an existing view and casts it
 * to this type. Callers set isSelf after inflating, and FragmentProfileBindingImpl turns it into
 * the back icon's visibility on its next binding pass.
 */
package com.zenlarel.ainur.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.ainur.user.R;
import com.zenlarel.common.component.PagingView;

import tech.obnevik.ui.icfont.IconFontTextView;

/**
 * Binding for fragment_profile: the works list, the nickname title and the back button, which is
 * hidden on the user's own profile tab.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView iconBack;

  @NonNull
  public final PagingView pagingViewWorks;

  @NonNull
  public final TextView tvNickName;

  /**
   * Backing value for isSelf: null until setIsSelf runs, and getIsSelf returns it exactly as
   * stored.
   */
  @Bindable
  public Boolean mIsSelf;

  /**
   * _localFieldCount is how many observable fields the binding watches. FragmentProfileBindingImpl
   * passes 0.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView iconBack, PagingView pagingViewWorks, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.pagingViewWorks = pagingViewWorks;
    this.tvNickName = tvNickName;
  }

  /**
   * True on the user's own profile tab, which has no back button.
   */
  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so inflateInternal does any attaching itself,
    // unlike the view-binding classes.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the fragment_profile layout id through the given component.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
