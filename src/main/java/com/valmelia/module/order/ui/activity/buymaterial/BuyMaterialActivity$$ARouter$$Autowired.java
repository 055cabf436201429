/*
 * Copies the launch intent's extras into a BuyMaterialActivity's fields under the keys its
 * @Autowired annotations name, so inject must run before the activity reads them.
 */
package com.valmelia.module.order.ui.activity.buymaterial;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageListBean;

public class BuyMaterialActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BuyMaterialActivity t = (BuyMaterialActivity) target;
        t.packageBean = (PackageListBean) t.getIntent().getSerializableExtra("PackageListBean");
        t.materialListBean = (MaterialListBean) t.getIntent().getSerializableExtra("MaterialListBean");
        // A missing "Boolean" or "State" extra falls back to the field's current value, which is
        // false or 0 unless already set, so those fields come through unchanged.
        t.needMaterial = t.getIntent().getBooleanExtra("Boolean", t.needMaterial);
        t.orderState = t.getIntent().getIntExtra("State", t.orderState);
    }
}
