/*
 * Copies the launching intent's int extra "Id" into doctorId on the MyDoctorActivity passed to
 * inject.
 */
package com.valmelia.module.mine.ui.activity.doctor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDoctorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDoctorActivity substitute = (MyDoctorActivity)target;
    // The field's current value is the fallback, so an intent without "Id" leaves doctorId
    // unchanged, which is 0 unless something set it earlier.
    substitute.doctorId = substitute.getIntent().getIntExtra("Id", substitute.doctorId);
  }
}
