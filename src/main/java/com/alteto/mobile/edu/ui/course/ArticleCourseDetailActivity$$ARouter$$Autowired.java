/*
 * Copies the "htmlUrl" and "courseId" string extras of the target activity's launching Intent into
 * its url and courseId fields, and runs when the activity calls ARouter.getInstance().inject(this)
 * in onCreate.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleCourseDetailActivity substitute = (ArticleCourseDetailActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("htmlUrl");
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
