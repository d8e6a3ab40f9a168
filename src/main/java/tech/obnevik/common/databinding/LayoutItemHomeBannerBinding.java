/*
 * Wraps the layout_item_home_banner layout, whose root view is itself the BannerHeader, in a view
 * binding that has no data variables. inflate always inflates without attaching and adds the root
 * to parent itself only when asked. bind then casts the root and exposes it both through getRoot
 * and through bannerHeader.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.common.view.BannerHeader;

import tech.obnevik.common.R;

public final class LayoutItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final BannerHeader rootView;

  @NonNull
  public final BannerHeader bannerHeader;

  private LayoutItemHomeBannerBinding(@NonNull BannerHeader rootView,
      @NonNull BannerHeader bannerHeader) {
    this.rootView = rootView;
    this.bannerHeader = bannerHeader;
  }

  @Override
  @NonNull
  public BannerHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps parent's layout parameters on
    // root, and the inflater returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.layout_item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHomeBannerBinding bind(@NonNull View rootView) {
    // A null view gets a NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BannerHeader, or the cast throws ClassCastException. rootView and
    // bannerHeader refer to the same object.
    BannerHeader bannerHeader = (BannerHeader) rootView;

    return new LayoutItemHomeBannerBinding((BannerHeader) rootView, bannerHeader);
  }
}
