package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DeviceReturnInfoBean implements Serializable {

    private DeviceInfoBean deviceInfo;
    private LateFeeDetailBean lateFeeInfo;
    private boolean realHasLateFee;
    private int recordId;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public LateFeeDetailBean getLateFeeInfo() {
        return lateFeeInfo;
    }

    public boolean isRealHasLateFee() {
        return realHasLateFee;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }
}
