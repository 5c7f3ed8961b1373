/*
 * Copies the routed intent's extras into ResetPwdActivity's public fields when that activity calls
 * ARouter's inject.
 */
package com.alteto.mobile.edu.ui.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPwdActivity substitute = (ResetPwdActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
    // The SMS code is read from the extra keyed "smsCOde", exactly as written, so a caller must
    // use that key.
    substitute.smsCode = substitute.getIntent().getStringExtra("smsCOde");
  }
}
