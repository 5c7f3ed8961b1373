/*
 * Used by ARouter's inject for TrainDetailActivity: it casts the target and copies the "trainId"
 * string extra from its Intent into the public trainId field, which must therefore stay
 * non-private.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrainDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrainDetailActivity substitute = (TrainDetailActivity)target;
    substitute.trainId = substitute.getIntent().getStringExtra("trainId");
  }
}
