/*
 * Wraps one inflated copy of the bottom-tab layout and keeps typed references to its
 * RelativeLayout root and five child views. Both inflate overloads inflate without attaching and
 * can add the view to a parent afterwards; both then hand the view to bind. bind looks up each
 * required child by id in a fixed order, and the first one not found stops the lookup and becomes
 * a NullPointerException that names its resource.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.R;

import tech.obnevik.ui.icfont.IconFontTextView;

public final class ViewTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onlyText;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final IconFontTextView tabIcon;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvBadge;

  private ViewTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView onlyText,
      @NonNull RelativeLayout rlRoot, @NonNull IconFontTextView tabIcon,
      @NonNull ImageView tabImage, @NonNull TextView tabText, @NonNull TextView tvBadge) {
    this.rootView = rootView;
    this.onlyText = onlyText;
    this.rlRoot = rlRoot;
    this.tabIcon = tabIcon;
    this.tabImage = tabImage;
    this.tabText = tabText;
    this.tvBadge = tvBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params, and addView
    // does the attaching. A null parent is therefore allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBottomBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break out of the labeled block it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.only_text;
      TextView onlyText = rootView.findViewById(id);
      if (onlyText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException and not with the
      // missing-view error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tab_icon;
      IconFontTextView tabIcon = rootView.findViewById(id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_image;
      ImageView tabImage = rootView.findViewById(id);
      if (tabImage == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = rootView.findViewById(id);
      if (tvBadge == null) {
        break missingId;
      }

      return new ViewTabBottomBinding((RelativeLayout) rootView, onlyText, rlRoot, tabIcon,
          tabImage, tabText, tvBadge);
    }
    // Example: if tab_image is absent, id still equals R.id.tab_image, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
