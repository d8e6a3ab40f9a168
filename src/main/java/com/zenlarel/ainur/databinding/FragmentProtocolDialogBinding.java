/*
 * Binds the fragment_protocol_dialog layout: a CardView holding an agree button, title and message
 * texts, a cancel text and an icon-font tips view. inflate creates the tree unattached, adds it to
 * a parent if asked, and then calls bind. bind looks up the five children in a fixed order and
 * builds the binding only when all of them are found. A missing child ends the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package com.zenlarel.ainur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import tech.obnevik.ui.R;
import tech.obnevik.ui.icfont.IconFontTextView;

public final class FragmentProtocolDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final IconFontTextView tvTips;

  private FragmentProtocolDialogBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnAgree, @NonNull TextView message, @NonNull TextView title,
      @NonNull TextView tvCancel, @NonNull IconFontTextView tvTips) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.message = message;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtocolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R is imported as tech.obnevik.ui.R, so the qualified and short R references in this file name
    // the same class.
    View root = inflater.inflate(tech.obnevik.ui.R.layout.fragment_protocol_dialog, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProtocolDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With both btn_agree and tv_tips absent, the
      // message names btn_agree, because the block breaks at the first check.
      id = tech.obnevik.ui.R.id.btn_agree;
      MaterialButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = tech.obnevik.ui.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = tech.obnevik.ui.R.id.tv_tips;
      IconFontTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type throws a ClassCastException instead of the
      // missing-view exception.
      return new FragmentProtocolDialogBinding((CardView) rootView, btnAgree, message, title,
          tvCancel, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
