/*
 * ARouter calls inject with the GraphicActivity as target; it copies three Serializable intent
 * extras, keyed "Model", "DoctorInfo" and "PriceInfo", into the activity's schedule, doctorInfo
 * and priceInfo fields, casting each to its bean type.
 */
package com.valmelia.module.consultation.ui.activity.graphic;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class GraphicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GraphicActivity substitute = (GraphicActivity)target;
    // A missing extra leaves the field null; the activity checks schedule, doctorInfo and
    // priceInfo for null before using them.
    substitute.schedule = (com.valmelia.library.model.model.bean.DoctorSchedulesBean)substitute.getIntent().getSerializableExtra("Model");
    substitute.doctorInfo = (com.valmelia.library.model.model.bean.DoctorInfoBean)substitute.getIntent().getSerializableExtra("DoctorInfo");
    substitute.priceInfo = (com.valmelia.library.model.model.bean.PriceBean)substitute.getIntent().getSerializableExtra("PriceInfo");
  }
}
