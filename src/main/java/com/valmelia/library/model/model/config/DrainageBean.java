package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.HospitalInfoBean;

public class DrainageBean {

    private boolean delivery;
    private HospitalInfoBean hospital;
    private boolean onlineCustomerService;

    public boolean isDelivery() {
        return delivery;
    }

    public HospitalInfoBean getHospital() {
        return hospital;
    }

    public boolean isOnlineCustomerService() {
        return onlineCustomerService;
    }
}
