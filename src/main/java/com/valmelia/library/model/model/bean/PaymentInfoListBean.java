package com.valmelia.library.model.model.bean;

import java.util.List;

public class PaymentInfoListBean {

    private List<PaymentInfoBean> list;

    public List<PaymentInfoBean> getList() {
        return list;
    }
}
