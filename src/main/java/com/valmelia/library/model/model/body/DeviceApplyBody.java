package com.valmelia.library.model.model.body;

public class DeviceApplyBody {

    private int hospitalId;

    public DeviceApplyBody(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
