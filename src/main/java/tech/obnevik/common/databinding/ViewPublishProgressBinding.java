/*
 * Exposes the four views of the publish progress layout as public final fields: a CircleProgress,
 * a CardView, a FrameLayout and an icon-font text view. It also creates the binding from
 * R.layout.view_publish_progress. The plain inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component, which call inflateInternal or bind.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlarel.common.view.CircleProgress;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public abstract class ViewPublishProgressBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress cpPublish;

  @NonNull
  public final CardView cvPublishLoading;

  @NonNull
  public final FrameLayout cvView;

  @NonNull
  public final IconFontTextView tvPublish;

  /**
   * The subclass supplies each view in this parameter order, and the fields stay fixed for the
   * binding's lifetime.
   */
  public ViewPublishProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress cpPublish, CardView cvPublishLoading, FrameLayout cvView,
      IconFontTextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpPublish = cpPublish;
    this.cvPublishLoading = cvPublishLoading;
    this.cvView = cvView;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ViewPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root also supplies layout params to the inflated view; when root is null, attachToRoot has
    // no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPublishProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPublishProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPublishProgressBinding>inflateInternal(inflater, R.layout.view_publish_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPublishProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPublishProgressBinding>inflateInternal(inflater, R.layout.view_publish_progress, null, false, component);
  }

  @Deprecated
  public static ViewPublishProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ViewPublishProgressBinding)bind(component, view, R.layout.view_publish_progress);
  }
}
