package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {

    private long deviceConnectTime;
    private double deviceDeposit;
    private String deviceName;
    private String deviceSN;
    private String deviceVersion;

    public long getDeviceConnectTime() {
        return deviceConnectTime;
    }

    public void setDeviceConnectTime(long deviceConnectTime) {
        this.deviceConnectTime = deviceConnectTime;
    }

    public double getDeviceDeposit() {
        return deviceDeposit;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
