/*
 * Binds the hodo_fragment_user_disabled layout, a ConstraintLayout root with three
 * AppCompatTextView children found under the dialog_dismiss, dialog_tip and dialog_title IDs. Both
 * inflate overloads end in bind, which resolves the three children in that order and builds the
 * holder only when all are present, otherwise throwing a NullPointerException that names the first
 * missing ID.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoFragmentUserDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogDismiss;

  @NonNull
  public final AppCompatTextView dialogTip;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * The three text views have the same type, so the argument order here must match the call in
   * bind: dismiss, tip, title.
   */
  private HodoFragmentUserDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogDismiss, @NonNull AppCompatTextView dialogTip,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDismiss = dialogDismiss;
    this.dialogTip = dialogTip;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoFragmentUserDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoFragmentUserDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation; attaching, when asked for, is
    // the separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hodo_fragment_user_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoFragmentUserDisabledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_dismiss;
      AppCompatTextView dialogDismiss = rootView.findViewById(id);
      if (dialogDismiss == null) {
        break missingId;
      }

      id = R.id.dialog_tip;
      AppCompatTextView dialogTip = rootView.findViewById(id);
      if (dialogTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new HodoFragmentUserDisabledBinding((ConstraintLayout) rootView, dialogDismiss,
          dialogTip, dialogTitle);
    }
    // With dialog_tip and dialog_title both missing, the message names dialog_tip, since the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
