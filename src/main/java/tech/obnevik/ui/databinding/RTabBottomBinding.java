/*
 * Binds the r_tab_bottom layout: it finds nine child views by id and reuses the RelativeLayout
 * root as rlRoot. bind walks the ids in a fixed order inside a labeled block. The first lookup
 * that returns null breaks out of the block, and the code after it throws a NullPointerException
 * naming that id's resource. Both inflate overloads create the layout and pass it to bind, and
 * they attach it to parent only when asked.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;
import tech.obnevik.ui.icfont.IconFontTextView;
import tech.obnevik.ui.singlesiwper.SingleSwiperView;

public final class RTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onlyText;

  /**
   * Same object as rootView: bind takes it from the root by a cast instead of an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as the project's IconFontTextView, so the view under tab_icon must be of that class or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IconFontTextView tabIcon;

  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final SingleSwiperView tabSwiper;

  @NonNull
  public final LinearLayout tabSwiperLayout;

  @NonNull
  public final TextView tabSwiperText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDot;

  /**
   * The argument order must match the call at the end of bind, since most parameters share the
   * type TextView and the compiler cannot catch a swap.
   */
  private RTabBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView onlyText,
      @NonNull RelativeLayout rlRoot, @NonNull IconFontTextView tabIcon,
      @NonNull ImageView tabImage, @NonNull SingleSwiperView tabSwiper,
      @NonNull LinearLayout tabSwiperLayout, @NonNull TextView tabSwiperText,
      @NonNull TextView tabText, @NonNull TextView tvBadge, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.onlyText = onlyText;
    this.rlRoot = rlRoot;
    this.tabIcon = tabIcon;
    this.tabImage = tabImage;
    this.tabSwiper = tabSwiper;
    this.tabSwiperLayout = tabSwiperLayout;
    this.tabSwiperText = tabSwiperText;
    this.tabText = tabText;
    this.tvBadge = tvBadge;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RTabBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and only the first missing id is reported. For example, if
      // both tab_icon and tv_dot are absent, the message names tab_icon.
      id = R.id.only_text;
      TextView onlyText = rootView.findViewById(id);
      if (onlyText == null) {
        break missingId;
      }

      // This step does no id lookup, so it cannot break out of the block. A root that is not a
      // RelativeLayout throws a ClassCastException here, before the lookups below run.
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

      id = R.id.tab_swiper;
      // SingleSwiperView is a project class; a view of another class under tab_swiper throws a
      // ClassCastException on assignment instead of reaching the missing-id message.
      SingleSwiperView tabSwiper = rootView.findViewById(id);
      if (tabSwiper == null) {
        break missingId;
      }

      id = R.id.tab_swiper_layout;
      LinearLayout tabSwiperLayout = rootView.findViewById(id);
      if (tabSwiperLayout == null) {
        break missingId;
      }

      id = R.id.tab_swiper_text;
      TextView tabSwiperText = rootView.findViewById(id);
      if (tabSwiperText == null) {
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

      id = R.id.tv_dot;
      TextView tvDot = rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      // rootView and rlRoot receive the same object, so either field reaches the layout's root.
      return new RTabBottomBinding((RelativeLayout) rootView, onlyText, rlRoot, tabIcon, tabImage,
          tabSwiper, tabSwiperLayout, tabSwiperText, tabText, tvBadge, tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // shows a readable id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
