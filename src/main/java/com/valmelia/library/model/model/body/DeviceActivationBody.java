package com.valmelia.library.model.model.body;

public class DeviceActivationBody {

    private String deviceSN;

    public DeviceActivationBody(String deviceSN) {
        this.deviceSN = deviceSN;
    }
}
