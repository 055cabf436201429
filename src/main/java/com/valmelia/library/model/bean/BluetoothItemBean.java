package com.valmelia.library.model.bean;

public class BluetoothItemBean {

    private String deviceName;
    private int state;

    public BluetoothItemBean(String deviceName, int state) {
        this.deviceName = deviceName;
        this.state = state;
    }
}
