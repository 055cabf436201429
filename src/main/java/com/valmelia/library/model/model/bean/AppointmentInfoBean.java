package com.valmelia.library.model.model.bean;

import java.util.List;

public class AppointmentInfoBean {

    private List<AppointmentBean> appointmentInfos;
    private int state;

    public List<AppointmentBean> getAppointmentInfos() {
        return appointmentInfos;
    }

    public int getState() {
        return state;
    }
}
