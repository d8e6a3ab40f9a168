/*
 * View binding for fragment_tips: a CardView root with a text view for the tip content and an
 * IconFontTextView for its icon. bind looks up the content first and then the icon. It either
 * returns a binding holding all three views or throws a NullPointerException naming the first
 * missing id.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class FragmentTipsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ifTipsContent;

  @NonNull
  public final IconFontTextView ifTipsIcon;

  private FragmentTipsBinding(@NonNull CardView rootView, @NonNull TextView ifTipsContent,
      @NonNull IconFontTextView ifTipsIcon) {
    this.rootView = rootView;
    this.ifTipsContent = ifTipsContent;
    this.ifTipsIcon = ifTipsIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    // The view is inflated against the parent for layout params but left unattached, and is added
    // to parent only on request. A true flag with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById here infers its type from the target variable, so if if_tips_icon in the
      // layout is not an IconFontTextView, the lookup below fails with ClassCastException rather
      // than reaching break.
      id = R.id.if_tips_content;
      TextView ifTipsContent = rootView.findViewById(id);
      if (ifTipsContent == null) {
        break missingId;
      }

      id = R.id.if_tips_icon;
      IconFontTextView ifTipsIcon = rootView.findViewById(id);
      if (ifTipsIcon == null) {
        break missingId;
      }

      // All lookups succeeded once this point is reached; the only remaining failure is the
      // CardView cast of the root.
      return new FragmentTipsBinding((CardView) rootView, ifTipsContent, ifTipsIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
