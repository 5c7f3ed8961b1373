/*
 * Fills a NewsDetailActivity's newsId field from the launching intent's "newsId" string extra when
 * ARouter injects it, after first fetching ARouter's SerializationService into a field.
 */
package com.alteto.mobile.edu.ui.portal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    substitute.newsId = substitute.getIntent().getStringExtra("newsId");
  }
}
