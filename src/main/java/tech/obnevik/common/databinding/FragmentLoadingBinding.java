/*
 * View binding for fragment_loading: a CardView root with a ContentLoadingProgressBar and a
 * loading text view. bind resolves both by id, progress bar first. It either returns a binding
 * holding all three views or throws a NullPointerException naming the first id it could not find.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final TextView tvLoading;

  private FragmentLoadingBinding(@NonNull CardView rootView,
      @NonNull ContentLoadingProgressBar contentLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    // The one-argument inflate passes a null parent and false, so it never reaches addView. Only
    // the three-argument form with a non-null parent attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.content_loading;
      ContentLoadingProgressBar contentLoading = rootView.findViewById(id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root changes type fails here with
      // ClassCastException.
      return new FragmentLoadingBinding((CardView) rootView, contentLoading, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
