/*
 * Inflating ends in bind, which looks up the agree and cancel text views in that order and wraps
 * them with the root, cast to LinearLayout. A view not found makes bind throw, naming its
 * resource.
 */
package tech.obnevik.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.obnevik.common.R;

/**
 * Holds the views of dialog_permission.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView tvCancel;

  private DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root, which bind expects, even when a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      // id is overwritten only once the agree view is found, so a failure names the first missing
      // view, e.g. the agree button when both are absent.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, btnAgree, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
