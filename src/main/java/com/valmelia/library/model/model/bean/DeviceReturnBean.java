package com.valmelia.library.model.model.bean;

public class DeviceReturnBean {

    private int changeRecordId;

    public int getChangeRecordId() {
        return changeRecordId;
    }
}
