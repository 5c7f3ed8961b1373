/*
 * Binds the views of the hodo_activity_forget_pwd layout into final fields. These are two text
 * inputs, each with its own ConstraintLayout container, two text views and an included page
 * header. Inflating goes through bind, and that is the only way to get an instance. bind checks
 * seven ids in a fixed order and stops at the first one it cannot find. The class shares no state
 * between instances and does nothing beyond locating views.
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

public final class HodoActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView forgetPwdConfirm;

  @NonNull
  public final AppCompatEditText forgetPwdInputPhone;

  @NonNull
  public final AppCompatEditText forgetPwdInputSmsCode;

  /**
   * A container looked up under its own id, separate from forgetPwdInputPhone. Both must exist, or
   * bind fails.
   */
  @NonNull
  public final ConstraintLayout forgetPwdPhone;

  @NonNull
  public final ConstraintLayout forgetPwdSmsCode;

  @NonNull
  public final AppCompatTextView forgetPwdVerifyCode;

  @NonNull
  public final HodoLayoutPageHeaderBinding hodoPageHeader;

  /**
   * Parameters are positional and several share a type, such as the two AppCompatEditText and the
   * two ConstraintLayout containers. If two are swapped here or in bind's call, the code still
   * compiles but the fields point at the wrong views.
   */
  private HodoActivityForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView forgetPwdConfirm, @NonNull AppCompatEditText forgetPwdInputPhone,
      @NonNull AppCompatEditText forgetPwdInputSmsCode, @NonNull ConstraintLayout forgetPwdPhone,
      @NonNull ConstraintLayout forgetPwdSmsCode, @NonNull AppCompatTextView forgetPwdVerifyCode,
      @NonNull HodoLayoutPageHeaderBinding hodoPageHeader) {
    this.rootView = rootView;
    this.forgetPwdConfirm = forgetPwdConfirm;
    this.forgetPwdInputPhone = forgetPwdInputPhone;
    this.forgetPwdInputSmsCode = forgetPwdInputSmsCode;
    this.forgetPwdPhone = forgetPwdPhone;
    this.forgetPwdSmsCode = forgetPwdSmsCode;
    this.forgetPwdVerifyCode = forgetPwdVerifyCode;
    this.hodoPageHeader = hodoPageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HodoActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HodoActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs. Attaching is done by the addView call below instead.
    View root = inflater.inflate(R.layout.hodo_activity_forget_pwd, parent, false);
    // A true value requires a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HodoActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id holding the lookup that failed. If both forget_pwd_phone and
    // forget_pwd_sms_code are missing, only forget_pwd_phone is reported, because it is checked
    // first.
    missingId: {
      id = R.id.forget_pwd_confirm;
      AppCompatTextView forgetPwdConfirm = rootView.findViewById(id);
      if (forgetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.forget_pwd_input_phone;
      AppCompatEditText forgetPwdInputPhone = rootView.findViewById(id);
      if (forgetPwdInputPhone == null) {
        break missingId;
      }

      id = R.id.forget_pwd_input_sms_code;
      AppCompatEditText forgetPwdInputSmsCode = rootView.findViewById(id);
      if (forgetPwdInputSmsCode == null) {
        break missingId;
      }

      id = R.id.forget_pwd_phone;
      ConstraintLayout forgetPwdPhone = rootView.findViewById(id);
      if (forgetPwdPhone == null) {
        break missingId;
      }

      id = R.id.forget_pwd_sms_code;
      ConstraintLayout forgetPwdSmsCode = rootView.findViewById(id);
      if (forgetPwdSmsCode == null) {
        break missingId;
      }

      id = R.id.forget_pwd_verify_code;
      AppCompatTextView forgetPwdVerifyCode = rootView.findViewById(id);
      if (forgetPwdVerifyCode == null) {
        break missingId;
      }

      id = R.id.hodo_page_header;
      View hodoPageHeader = rootView.findViewById(id);
      if (hodoPageHeader == null) {
        break missingId;
      }
      // The nested binding is built only after the header view has been found, so a missing header
      // is reported under hodo_page_header.
      HodoLayoutPageHeaderBinding binding_hodoPageHeader = HodoLayoutPageHeaderBinding.bind(hodoPageHeader);

      // The cast to ConstraintLayout fails with ClassCastException if the inflated root is another
      // layout type.
      return new HodoActivityForgetPwdBinding((ConstraintLayout) rootView, forgetPwdConfirm,
          forgetPwdInputPhone, forgetPwdInputSmsCode, forgetPwdPhone, forgetPwdSmsCode,
          forgetPwdVerifyCode, binding_hodoPageHeader);
    }
    // Turns the numeric id into its resource name, such as
    // com.alteto.mobile.edu:id/forget_pwd_phone, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind have no
    // checked exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
