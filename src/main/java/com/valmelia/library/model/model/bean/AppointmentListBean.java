package com.valmelia.library.model.model.bean;

import java.util.List;

public class AppointmentListBean {

    private List<AppointmentBean> list;

    public List<AppointmentBean> getList() {
        return list;
    }
}
