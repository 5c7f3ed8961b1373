/*
 * Holds typed references to the views of the hodo_activity_reset_pwd layout: the included page
 * header as a nested binding, two edit texts, two ConstraintLayout containers and a text view.
 * inflate builds the layout and delegates to bind. bind checks the six ids in order and only
 * constructs the object when all are found, otherwise throwing with the first missing id's name.
 * The binding only stores references; it reads no input and attaches no listeners.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

/**
 * 重置密码
 */
public final class HodoActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  /**
   * resetInputPwd and resetInputPwdAgain are the editable fields, while resetPwd and resetPwdAgain
   * below are ConstraintLayouts; the similar names refer to different view types.
   */
  @NonNull
  public final AppCompatEditText resetInputPwd;

  @NonNull
  public final AppCompatEditText resetInputPwdAgain;

  @NonNull
  public final ConstraintLayout resetPwd;

  @NonNull
  public final ConstraintLayout resetPwdAgain;

  @NonNull
  public final AppCompatTextView resetPwdConfirm;

  private HodoActivityResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader,
      @NonNull AppCompatEditText resetInputPwd, @NonNull AppCompatEditText resetInputPwdAgain,
      @NonNull ConstraintLayout resetPwd, @NonNull ConstraintLayout resetPwdAgain,
      @NonNull AppCompatTextView resetPwdConfirm) {
    this.rootView = rootView;
    this.hodoPageHeader = hodoPageHeader;
    this.resetInputPwd = resetInputPwd;
    this.resetInputPwdAgain = resetInputPwdAgain;
    this.resetPwd = resetPwd;
    this.resetPwdAgain = resetPwdAgain;
    this.resetPwdConfirm = resetPwdConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hodo_activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so a break leaves it pointing at the failure; e.g.
    // with reset_pwd absent, the header and both edit texts pass and the message names reset_pwd.
    missingId: {
      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      id = R.id.reset_input_pwd;
      AppCompatEditText resetInputPwd = rootView.findViewById(id);
      if (resetInputPwd == null) {
        break missingId;
      }

      id = R.id.reset_input_pwd_again;
      AppCompatEditText resetInputPwdAgain = rootView.findViewById(id);
      if (resetInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      ConstraintLayout resetPwd = rootView.findViewById(id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.reset_pwd_again;
      ConstraintLayout resetPwdAgain = rootView.findViewById(id);
      if (resetPwdAgain == null) {
        break missingId;
      }

      id = R.id.reset_pwd_confirm;
      AppCompatTextView resetPwdConfirm = rootView.findViewById(id);
      if (resetPwdConfirm == null) {
        break missingId;
      }

      return new HodoActivityResetPwdBinding((ConstraintLayout) rootView, binding_hodoPageHeader,
          resetInputPwd, resetInputPwdAgain, resetPwd, resetPwdAgain, resetPwdConfirm);
    }
    // getResourceName makes the message show the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
