package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * One entry of the home content's deviceManage list: a device name for a monitor type.
 */
public class DeviceManageBean implements Serializable {
    private int monitorType;
    private String deviceName;

    public int getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(int monitorType) {
        this.monitorType = monitorType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
