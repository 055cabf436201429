package com.valmelia.library.model.model.bean;

public class EventCollectBean {

    private int hospitalId;
    private String orderNo;
    private int triggerEntry;

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setTriggerEntry(int triggerEntry) {
        this.triggerEntry = triggerEntry;
    }
}
