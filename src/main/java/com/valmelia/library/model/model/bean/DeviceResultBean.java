package com.valmelia.library.model.model.bean;

public class DeviceResultBean {

    private int recordId;

    public int getRecordId() {
        return recordId;
    }
}
