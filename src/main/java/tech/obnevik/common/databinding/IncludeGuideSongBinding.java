/*
 * Holds direct references to the views of the include_guide_song layout, with no variables or
 * rebinding. inflate always inflates with attachToRoot false, adds the root to the parent itself
 * when asked, then hands the root to bind. bind finds each required view by id, in a fixed order,
 * and either builds the binding or throws. The root must be a ConstraintLayout, since bind casts
 * it.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.common.component.PagingView;

import tech.obnevik.common.R;

public final class IncludeGuideSongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PagingView pageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private IncludeGuideSongBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull PagingView pageView, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pageView = pageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGuideSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGuideSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout parameters, while attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.include_guide_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGuideSongBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first missing view and leaves id set to that view's id, so
    // the error names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.page_view;
      PagingView pageView = rootView.findViewById(id);
      if (pageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new IncludeGuideSongBinding((ConstraintLayout) rootView, imageView, pageView, textView,
          textView2);
    }
    // getResourceName turns the missing id into its resource name for the message; the method
    // always ends in a return or a throw and never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
