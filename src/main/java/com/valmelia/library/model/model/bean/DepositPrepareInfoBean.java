package com.valmelia.library.model.model.bean;

import com.valmelia.library.model.model.pay.PayInfoBean;

public class DepositPrepareInfoBean {

    private boolean payPayment;
    private PayInfoBean payResult;

    public boolean isPayPayment() {
        return payPayment;
    }

    public PayInfoBean getPayResult() {
        return payResult;
    }
}
