package com.valmelia.library.model.model.bean;

public class RefreshCodeBean {

    private DeviceReturnInfoBean deviceReturnInfo;
    private boolean lateFeeHaveChange;

    public DeviceReturnInfoBean getDeviceReturnInfo() {
        return deviceReturnInfo;
    }

    public boolean isLateFeeHaveChange() {
        return lateFeeHaveChange;
    }
}
