/*
 * Gives typed access to the four views of the dialog_login layout under its LinearLayout root.
 * inflate creates the layout and passes its root to bind. bind looks up each view by id and builds
 * the binding only when every one is found. Otherwise it throws a NullPointerException that names
 * the missing id.
 */
package com.zenlarel.ainur.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.login.R;

/**
 * Holds the views of dialog_login: the two sign-in choices and the protocol check box.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWechatLogin;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull TextView phoneLogin, @NonNull TextView tvProtocol, @NonNull TextView tvWechatLogin) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.phoneLogin = phoneLogin;
    this.tvProtocol = tvProtocol;
    this.tvWechatLogin = tvWechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached to, so the layout's own root comes
    // back. The root is then added to the parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // Lookups run in field order and stop at the first miss. With cb_protocol absent, the
    // exception names cb_protocol even if the other views are missing too.
    missingId: {
      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.phone_login;
      TextView phoneLogin = rootView.findViewById(id);
      if (phoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      // All four views were found, so every field handed to the constructor is non-null. The root
      // must be a LinearLayout or the cast throws.
      return new DialogLoginBinding((LinearLayout) rootView, cbProtocol, phoneLogin, tvProtocol,
          tvWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
