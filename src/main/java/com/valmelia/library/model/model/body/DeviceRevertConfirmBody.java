package com.valmelia.library.model.model.body;

public class DeviceRevertConfirmBody {

    private boolean agree;
    private String remark;
    private String deviceSN;

    public DeviceRevertConfirmBody(boolean agree, String remark, String deviceSN) {
        this.agree = agree;
        this.remark = remark;
        this.deviceSN = deviceSN;
    }
}
