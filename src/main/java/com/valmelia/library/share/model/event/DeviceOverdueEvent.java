package com.valmelia.library.share.model.event;

public class DeviceOverdueEvent {

    private int deviceLockState;

    public DeviceOverdueEvent(int deviceLockState) {
        this.deviceLockState = deviceLockState;
    }

    public int getDeviceLockState() {
        return deviceLockState;
    }
}
