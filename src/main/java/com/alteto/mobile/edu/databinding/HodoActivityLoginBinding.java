/*
 * Maps the views of the hodo_activity_login layout to final fields. These are four text inputs
 * with their ConstraintLayout containers, a RadioGroup holding two radio buttons, two
 * ConstraintLayout Groups and several text views. Creation always runs inflate and then bind, or
 * bind alone on a view that is already inflated. bind looks up 18 ids one after another and stops
 * at the first missing one. It reports that one by resource name in a NullPointerException. This
 * layout has no included sub-bindings, so every field is a plain widget.
 */
package com.alteto.mobile.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.alteto.mobile.edu.R;

public final class HodoActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView loginConfirm;

  @NonNull
  public final AppCompatTextView loginForgetPwd;

  @NonNull
  public final AppCompatEditText loginInputPhone;

  @NonNull
  public final AppCompatEditText loginInputPwd;

  @NonNull
  public final AppCompatEditText loginInputSmsCode;

  @NonNull
  public final AppCompatEditText loginInputUserId;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references and holds no
   * children of its own. Its id still must exist, or bind fails.
   */
  @NonNull
  public final Group loginOptionAccount;

  /**
   * The RadioGroup found here is a separate lookup from its two buttons. bind checks the group and
   * each button by its own id.
   */
  @NonNull
  public final RadioGroup loginOptionGroup;

  @NonNull
  public final Group loginOptionQuick;

  /**
   * A container for the phone input, distinct from loginInputPhone. The same pairing holds for
   * loginPwd, loginSmsCode and loginUserId.
   */
  @NonNull
  public final ConstraintLayout loginPhone;

  @NonNull
  public final ConstraintLayout loginPwd;

  @NonNull
  public final ConstraintLayout loginSmsCode;

  @NonNull
  public final ConstraintLayout loginUserId;

  @NonNull
  public final AppCompatTextView loginVerifyCode;

  @NonNull
  public final AppCompatTextView loginWelcome;

  /**
   * Looked up by id like the rest, not taken from loginOptionGroup. It must exist under the root,
   * but bind does not check that it is inside the group.
   */
  @NonNull
  public final AppCompatRadioButton loginWithSmsCode;

  @NonNull
  public final AppCompatRadioButton loginWithUserId;

  @NonNull
  public final AppCompatTextView tvToast;

  /**
   * The order of the 19 parameters must match the call at the end of bind. Many share a type, such
   * as four AppCompatEditText, four ConstraintLayout and five AppCompatTextView. A swap therefore
   * compiles silently and points fields at the wrong views.
   */
  private HodoActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView loginConfirm, @NonNull AppCompatTextView loginForgetPwd,
      @NonNull AppCompatEditText loginInputPhone, @NonNull AppCompatEditText loginInputPwd,
      @NonNull AppCompatEditText loginInputSmsCode, @NonNull AppCompatEditText loginInputUserId,
      @NonNull Group loginOptionAccount, @NonNull RadioGroup loginOptionGroup,
      @NonNull Group loginOptionQuick, @NonNull ConstraintLayout loginPhone,
      @NonNull ConstraintLayout loginPwd, @NonNull ConstraintLayout loginSmsCode,
      @NonNull ConstraintLayout loginUserId, @NonNull AppCompatTextView loginVerifyCode,
      @NonNull AppCompatTextView loginWelcome, @NonNull AppCompatRadioButton loginWithSmsCode,
      @NonNull AppCompatRadioButton loginWithUserId, @NonNull AppCompatTextView tvToast) {
    this.rootView = rootView;
    this.loginConfirm = loginConfirm;
    this.loginForgetPwd = loginForgetPwd;
    this.loginInputPhone = loginInputPhone;
    this.loginInputPwd = loginInputPwd;
    this.loginInputSmsCode = loginInputSmsCode;
    this.loginInputUserId = loginInputUserId;
    this.loginOptionAccount = loginOptionAccount;
    this.loginOptionGroup = loginOptionGroup;
    this.loginOptionQuick = loginOptionQuick;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginSmsCode = loginSmsCode;
    this.loginUserId = loginUserId;
    this.loginVerifyCode = loginVerifyCode;
    this.loginWelcome = loginWelcome;
    this.loginWithSmsCode = loginWithSmsCode;
    this.loginWithUserId = loginWithUserId;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return the parent, not the
    // login layout's root, and bind would then look up ids from the parent.
    View root = inflater.inflate(R.layout.hodo_activity_login, parent, false);
    // When this is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id keeps the value from
    // the last lookup tried. If login_option_group and tv_toast are both missing,
    // login_option_group is named, since it is checked eighth and tv_toast last.
    missingId: {
      id = R.id.login_confirm;
      AppCompatTextView loginConfirm = rootView.findViewById(id);
      if (loginConfirm == null) {
        break missingId;
      }

      id = R.id.login_forget_pwd;
      AppCompatTextView loginForgetPwd = rootView.findViewById(id);
      if (loginForgetPwd == null) {
        break missingId;
      }

      id = R.id.login_input_phone;
      AppCompatEditText loginInputPhone = rootView.findViewById(id);
      if (loginInputPhone == null) {
        break missingId;
      }

      id = R.id.login_input_pwd;
      AppCompatEditText loginInputPwd = rootView.findViewById(id);
      if (loginInputPwd == null) {
        break missingId;
      }

      id = R.id.login_input_sms_code;
      AppCompatEditText loginInputSmsCode = rootView.findViewById(id);
      if (loginInputSmsCode == null) {
        break missingId;
      }

      id = R.id.login_input_user_id;
      AppCompatEditText loginInputUserId = rootView.findViewById(id);
      if (loginInputUserId == null) {
        break missingId;
      }

      id = R.id.login_option_account;
      // A Group is found by id like any view. findViewById does not depend on its having children.
      Group loginOptionAccount = rootView.findViewById(id);
      if (loginOptionAccount == null) {
        break missingId;
      }

      id = R.id.login_option_group;
      RadioGroup loginOptionGroup = rootView.findViewById(id);
      if (loginOptionGroup == null) {
        break missingId;
      }

      id = R.id.login_option_quick;
      Group loginOptionQuick = rootView.findViewById(id);
      if (loginOptionQuick == null) {
        break missingId;
      }

      id = R.id.login_phone;
      ConstraintLayout loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      ConstraintLayout loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_sms_code;
      ConstraintLayout loginSmsCode = rootView.findViewById(id);
      if (loginSmsCode == null) {
        break missingId;
      }

      id = R.id.login_user_id;
      ConstraintLayout loginUserId = rootView.findViewById(id);
      if (loginUserId == null) {
        break missingId;
      }

      id = R.id.login_verify_code;
      AppCompatTextView loginVerifyCode = rootView.findViewById(id);
      if (loginVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_welcome;
      AppCompatTextView loginWelcome = rootView.findViewById(id);
      if (loginWelcome == null) {
        break missingId;
      }

      id = R.id.login_with_sms_code;
      AppCompatRadioButton loginWithSmsCode = rootView.findViewById(id);
      if (loginWithSmsCode == null) {
        break missingId;
      }

      id = R.id.login_with_user_id;
      AppCompatRadioButton loginWithUserId = rootView.findViewById(id);
      if (loginWithUserId == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      AppCompatTextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child id was found.
      return new HodoActivityLoginBinding((ConstraintLayout) rootView, loginConfirm, loginForgetPwd,
          loginInputPhone, loginInputPwd, loginInputSmsCode, loginInputUserId, loginOptionAccount,
          loginOptionGroup, loginOptionQuick, loginPhone, loginPwd, loginSmsCode, loginUserId,
          loginVerifyCode, loginWelcome, loginWithSmsCode, loginWithUserId, tvToast);
    }
    // Resolves the id to its package:id/name form, such as com.alteto.mobile.edu:id/tv_toast, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
