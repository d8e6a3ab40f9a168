/*
 * Abstract data-binding base for include_follow_button. It holds the follow icon view and the
 * bindable UserProfile, and leaves setUserProfile to a concrete subclass. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or its static bind with this layout's id.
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

import com.zenlarel.common.service_providers.model.UserProfile;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class IncludeFollowButtonBinding extends ViewDataBinding {
  @NonNull
  public final IconFontTextView ifFollow;

  @Bindable
  public UserProfile mUserProfile;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field
   * bookkeeping from it; ifFollow is stored only here.
   */
  public IncludeFollowButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFontTextView ifFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ifFollow = ifFollow;
  }

  public abstract void setUserProfile(@Nullable UserProfile userProfile);

  @Nullable
  public UserProfile getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the one-argument form always inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeFollowButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes use R.layout.include_follow_button, so the registered mapper must know
    // that id, or the call cannot produce this binding.
    return ViewDataBinding.<IncludeFollowButtonBinding>inflateInternal(inflater, R.layout.include_follow_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeFollowButtonBinding>inflateInternal(inflater, R.layout.include_follow_button, null, false, component);
  }

  @Deprecated
  public static IncludeFollowButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind, not to this class's overloads. In
    // DataBinderMapperImpl a view whose tag is not "layout/include_follow_button_0" throws there,
    // before the cast is reached.
    return (IncludeFollowButtonBinding)bind(component, view, R.layout.include_follow_button);
  }
}
