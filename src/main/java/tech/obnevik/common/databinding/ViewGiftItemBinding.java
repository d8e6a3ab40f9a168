/*
 * Binds the view_gift_item layout, rooted in a FrameLayout, to fields for a gift name, a user
 * avatar and name, two RelativeLayout containers and two Lottie animation views. The inflate
 * overloads create the view tree and pass its root to bind, which resolves all seven child ids one
 * after another. Only when every lookup succeeds is the holder built. Otherwise a
 * NullPointerException carries the resource name of the first id not found. The fields are final
 * and set once in the private constructor.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import tech.obnevik.common.R;

public final class ViewGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView giftInfoName;

  @NonNull
  public final RelativeLayout leftInContainer;

  @NonNull
  public final LottieAnimationView lottieCenterView;

  @NonNull
  public final LottieAnimationView lottieIconView;

  @NonNull
  public final RelativeLayout nameContainer;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Two parameters share the RelativeLayout type and two share LottieAnimationView, so only their
   * order ties each view to its field.
   */
  private ViewGiftItemBinding(@NonNull FrameLayout rootView, @NonNull TextView giftInfoName,
      @NonNull RelativeLayout leftInContainer, @NonNull LottieAnimationView lottieCenterView,
      @NonNull LottieAnimationView lottieIconView, @NonNull RelativeLayout nameContainer,
      @NonNull ImageView userAvatar, @NonNull TextView userName) {
    this.rootView = rootView;
    this.giftInfoName = giftInfoName;
    this.leftInContainer = leftInContainer;
    this.lottieCenterView = lottieCenterView;
    this.lottieIconView = lottieIconView;
    this.nameContainer = nameContainer;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; it is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Example: if name_container is missing, the four earlier lookups succeeded, the message names
    // name_container, and user_avatar and user_name are never checked.
    missingId: {
      id = R.id.gift_info_name;
      TextView giftInfoName = rootView.findViewById(id);
      if (giftInfoName == null) {
        break missingId;
      }

      id = R.id.left_in_container;
      RelativeLayout leftInContainer = rootView.findViewById(id);
      if (leftInContainer == null) {
        break missingId;
      }

      id = R.id.lottie_center_view;
      LottieAnimationView lottieCenterView = rootView.findViewById(id);
      if (lottieCenterView == null) {
        break missingId;
      }

      id = R.id.lottie_icon_view;
      LottieAnimationView lottieIconView = rootView.findViewById(id);
      if (lottieIconView == null) {
        break missingId;
      }

      id = R.id.name_container;
      RelativeLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // A swap among the same-typed arguments would still compile but bind the wrong views, so
      // this order must match the constructor.
      return new ViewGiftItemBinding((FrameLayout) rootView, giftInfoName, leftInContainer,
          lottieCenterView, lottieIconView, nameContainer, userAvatar, userName);
    }
    // The name is resolved through the root's resources, so the message shows the id's resource
    // name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
