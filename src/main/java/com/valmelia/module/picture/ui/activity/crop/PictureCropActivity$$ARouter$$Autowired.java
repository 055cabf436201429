/*
 * Fills the routed fields of a PictureCropActivity: inject looks up ARouter's
 * SerializationService, then copies the "PictureItem" parcelable extra from the activity's intent
 * into pictureItem.
 */
package com.valmelia.module.picture.ui.activity.crop;

import com.valmelia.library.common.model.picture.ImageItem;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PictureCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    // Any target other than a PictureCropActivity fails this cast.
    PictureCropActivity substitute = (PictureCropActivity) target;
    substitute.pictureItem = (ImageItem) substitute.getIntent().getParcelableExtra("PictureItem");
  }
}
