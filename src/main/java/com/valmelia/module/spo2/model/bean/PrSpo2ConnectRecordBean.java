package com.valmelia.module.spo2.model.bean;

import java.io.Serializable;

/**
 * One connection entry of a stored record, kept in PrTelviVexLocalBean's connectRecord list and
 * filled by Gson by field name.
 */
public class PrSpo2ConnectRecordBean implements Serializable {
    private long time;
    private String mac;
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
