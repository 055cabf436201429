package com.valmelia.module.thermometer.model.bean;

import java.io.Serializable;

/**
 * One connection entry, kept in the connectRecord list of TempRecordLocalBean.
 */
public class TempConnectRecordBean implements Serializable {

    private String mac;

    // 链接的时间点
    private long time;

    private int type;

    public String getMac() {
        return mac;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
