/*
 * Holds the progress bar and the label of the r_layout_footer_loading layout, together with its
 * LinearLayout root. bind looks each child up by id inside the labeled block. A missing child
 * breaks out of the block, and the code after it throws a NullPointerException that names the
 * missing child. inflate creates the layout and passes it to bind.
 */
package tech.obnevik.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.ui.R;

public final class RLayoutFooterLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar footerLoading;

  @NonNull
  public final TextView footerLoadingText;

  private RLayoutFooterLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar footerLoading, @NonNull TextView footerLoadingText) {
    this.rootView = rootView;
    this.footerLoading = footerLoading;
    this.footerLoadingText = footerLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RLayoutFooterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RLayoutFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r_layout_footer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RLayoutFooterLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the one that failed. For
    // example, if footer_loading is present but footer_loading_text is absent, the message names
    // footer_loading_text.
    missingId: {
      id = R.id.footer_loading;
      // findViewById's result is cast to the variable's type, so a view of another class under
      // this id throws a ClassCastException rather than the missing-id message.
      ContentLoadingProgressBar footerLoading = rootView.findViewById(id);
      if (footerLoading == null) {
        break missingId;
      }

      id = R.id.footer_loading_text;
      TextView footerLoadingText = rootView.findViewById(id);
      if (footerLoadingText == null) {
        break missingId;
      }

      // This cast is reached only after both lookups succeed, and it throws a ClassCastException
      // if the root is not a LinearLayout.
      return new RLayoutFooterLoadingBinding((LinearLayout) rootView, footerLoading,
          footerLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
