/*
 * Copies the extras of the launching Intent into a ConfirmOrderActivity's public fields, using the
 * keys named in its Autowired annotations. Serializable extras are cast straight to their bean
 * types, so a missing key leaves the field null. The title string and the int state instead keep
 * the value the field already holds when their key is absent.
 */
package com.valmelia.module.order.ui.activity.confirm;

import com.valmelia.library.model.model.bean.DepositBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.PackageListBean;
import com.valmelia.library.model.model.bean.PriceBean;
import com.valmelia.library.model.model.pay.PayInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
        ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
        substitute.packageListBean = (PackageListBean) substitute.getIntent().getSerializableExtra("PackageListBean");
        substitute.materialListBean = (MaterialListBean) substitute.getIntent().getSerializableExtra("MaterialListBean");
        substitute.deviceDeposit = (DepositBean) substitute.getIntent().getSerializableExtra("DeviceDepositBean");
        // getExtras() returns null when the Intent has no extras at all. In that case the current
        // title is kept rather than calling getString on a null bundle.
        substitute.title = null == substitute.getIntent().getExtras() ? substitute.title :
                substitute.getIntent().getExtras().getString("TitleText",substitute.title);
        substitute.payInfo = (PayInfoBean) substitute.getIntent().getSerializableExtra("PayInfoBean");
        substitute.priceInfo = (PriceBean) substitute.getIntent().getSerializableExtra("PriceInfo");
        substitute.schedule = (DoctorSchedulesBean) substitute.getIntent().getSerializableExtra("Model");
        // A fresh activity's state is 0, so it stays 0 when "State" is absent.
        substitute.state = substitute.getIntent().getIntExtra("State", substitute.state);
    }
}
