/*
 * Gives typed access to the seven views of the activity_bind_phone layout, which sit under a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind finds each view
 * by id in a fixed order and returns a binding only when all of them are present. Otherwise it
 * throws a NullPointerException that names the first missing id. The fields are final and set once
 * in the private constructor, so an instance can only come from inflate or bind.
 */
package com.zenlarel.ainur.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlarel.ainur.login.R;

/**
 * Holds the views of activity_bind_phone, the phone number and verification code form.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBindLogin;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBindLogin,
      @NonNull CheckBox cbProtocol, @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBindLogin = btnBindLogin;
    this.cbProtocol = cbProtocol;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvGetCode = tvGetCode;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the LinearLayout itself is returned, while
    // the parent is still used for its layout params. The view is added to the parent afterwards
    // only when asked.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception if it is missing.
    int id;
    // The ids are checked in this order: btn_bind_login, cb_protocol, et_phone, et_verify_code,
    // tv_get_code, tv_protocol, tv_title. If both et_phone and tv_title were absent, the message
    // would name et_phone.
    missingId: {
      id = R.id.btn_bind_login;
      TextView btnBindLogin = rootView.findViewById(id);
      if (btnBindLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      CheckBox cbProtocol = rootView.findViewById(id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBindLogin, cbProtocol,
          etPhone, etVerifyCode, tvGetCode, tvProtocol, tvTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with
    // something like id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
