package com.valmelia.module.picture.ui.activity.crop;

import com.valmelia.library.common.model.picture.ImageItem;

import s.SerializationService;

import t.ISyringe;

import u.ARouter;

public class PictureCropActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    PictureCropActivity substitute = (PictureCropActivity) target;
    // The key must match the @Autowired name and the withParcelable key. A missing extra leaves
    // pictureItem null.
    substitute.pictureItem = (ImageItem) substitute.getIntent().getParcelableExtra("PictureItem");
  }
}
