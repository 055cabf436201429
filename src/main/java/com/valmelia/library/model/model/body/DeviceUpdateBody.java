package com.valmelia.library.model.model.body;

public class DeviceUpdateBody {

    private String deviceName;
    private String reasons;
    private String newDeviceName;

    public DeviceUpdateBody(String deviceName, String reasons, String newDeviceName) {
        this.deviceName = deviceName;
        this.reasons = reasons;
        this.newDeviceName = newDeviceName;
    }
}
