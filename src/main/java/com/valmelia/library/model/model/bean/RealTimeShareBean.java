package com.valmelia.library.model.model.bean;

public class RealTimeShareBean {

    private long requestTime;

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
