package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class AppointmentDetailsBean implements Serializable {

    private AppointmentBean appointmentInfo;
    private OrderDetailsBean orderInfo;
    private UserInfoBean userInfo;

    public AppointmentBean getAppointmentInfo() {
        return appointmentInfo;
    }

    public OrderDetailsBean getOrderInfo() {
        return orderInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
