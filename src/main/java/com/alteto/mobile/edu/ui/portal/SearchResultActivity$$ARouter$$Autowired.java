/*
 * When ARouter injects a SearchResultActivity, copies the "searchWord" string extra from the
 * activity's launching intent into its searchWord field, after looking up a SerializationService.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultActivity substitute = (SearchResultActivity)target;
    // If the extra is absent, the field is left null.
    substitute.searchWord = substitute.getIntent().getStringExtra("searchWord");
  }
}
