/*
 * Fills a CourseListActivity's courseType and courseOrder from the launching intent's string
 * extras of the same names. A missing extra yields null, which replaces the field's "0" default.
 * It also looks up a SerializationService through ARouter.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseListActivity substitute = (CourseListActivity)target;
    substitute.courseType = substitute.getIntent().getStringExtra("courseType");
    substitute.courseOrder = substitute.getIntent().getStringExtra("courseOrder");
  }
}
