/*
 * Copies the "courseId" string extra from the activity's launch intent into its public courseId
 * field when ARouter injects it. The serialization service is looked up on each inject call, but
 * this plain string does not use it.
 */
package com.alteto.mobile.edu.ui.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoCourseDetailActivity substitute = (VideoCourseDetailActivity)target;
    substitute.courseId = substitute.getIntent().getStringExtra("courseId");
  }
}
