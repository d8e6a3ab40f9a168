/*
 * Wraps the layout_header_banner layout, whose root is the RBanner itself. rootView and banner
 * therefore refer to one object. inflate creates the view, optionally attaches it, and passes it
 * to bind.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.banner.RBanner;

public final class LayoutHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final RBanner rootView;

  @NonNull
  public final RBanner banner;

  private LayoutHeaderBannerBinding(@NonNull RBanner rootView, @NonNull RBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added only on request, so the result is
    // always the banner view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBannerBinding bind(@NonNull View rootView) {
    // The explicit check fails with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the banner is the root. A root of any other type throws
    // ClassCastException.
    RBanner banner = (RBanner) rootView;

    return new LayoutHeaderBannerBinding((RBanner) rootView, banner);
  }
}
