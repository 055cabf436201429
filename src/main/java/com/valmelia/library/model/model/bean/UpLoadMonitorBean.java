package com.valmelia.library.model.model.bean;

public class UpLoadMonitorBean {

    private String dataId;
    private String mid;

    public String getDataId() {
        return dataId;
    }

    public String getMid() {
        return mid;
    }
}
