/*
 * Holds the two views of the chorus videos layout, a Lottie animation view and a ViewPager2, as
 * public final fields, and offers static ways to create the binding. The inflate overloads inflate
 * R.layout.view_chorus_videos, and bind attaches to a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do
 * the work through inflateInternal or bind.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import tech.obnevik.common.R;

public abstract class ViewChorusVideosBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Takes views already found by the subclass; _localFieldCount is the number of observable fields
   * the binding watches.
   */
  public ViewChorusVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ViewChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChorusVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChorusVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChorusVideosBinding>inflateInternal(inflater, R.layout.view_chorus_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChorusVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewChorusVideosBinding>inflateInternal(inflater, R.layout.view_chorus_videos, null, false, component);
  }

  @Deprecated
  public static ViewChorusVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChorusVideosBinding)bind(component, view, R.layout.view_chorus_videos);
  }
}
