/*
 * Holds a set of settings as plain ints plus a last device address string, read and written only
 * through accessors. Nothing here checks that prMin stays at or below prMax, or limits any value
 * to a range. Every int starts at 0 and the address starts at null. The class implements
 * Serializable, so a whole instance can be stored or passed with Java serialization.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PrSpo2LocalStateBean implements Serializable {
    private int alarmInterval;
    private int alarmWay;
    private int prMax;
    private int prMin;
    /**
     * Null until setPrSpo2LastDeviceAddress runs; no format is checked.
     */
    private String prSpo2LastDeviceAddress;
    private int spo2;
    /**
     * The sw fields are ints, not booleans, so they take any int value. This class gives no
     * meaning to any of them.
     */
    private int swDeviceLow;
    private int swDisconnect;
    private int swPhoneLow;
    private int swPr;
    private int swSpo2;
    public int getAlarmInterval() {
        return alarmInterval;
    }

    public int getAlarmWay() {
        return alarmWay;
    }

    public int getPrMax() {
        return prMax;
    }

    public int getPrMin() {
        return prMin;
    }

    public String getPrSpo2LastDeviceAddress() {
        return prSpo2LastDeviceAddress;
    }

    public int getSpo2() {
        return spo2;
    }

    public int getSwDeviceLow() {
        return swDeviceLow;
    }

    public int getSwDisconnect() {
        return swDisconnect;
    }

    public int getSwPhoneLow() {
        return swPhoneLow;
    }

    public int getSwPr() {
        return swPr;
    }

    public int getSwSpo2() {
        return swSpo2;
    }

    public void setAlarmInterval(int alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAlarmWay(int alarmWay) {
        this.alarmWay = alarmWay;
    }

    public void setPrMax(int prMax) {
        this.prMax = prMax;
    }

    public void setPrMin(int prMin) {
        this.prMin = prMin;
    }

    public void setPrSpo2LastDeviceAddress(String prSpo2LastDeviceAddress) {
        this.prSpo2LastDeviceAddress = prSpo2LastDeviceAddress;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    public void setSwDeviceLow(int swDeviceLow) {
        this.swDeviceLow = swDeviceLow;
    }

    public void setSwDisconnect(int swDisconnect) {
        this.swDisconnect = swDisconnect;
    }

    public void setSwPhoneLow(int swPhoneLow) {
        this.swPhoneLow = swPhoneLow;
    }

    public void setSwPr(int swPr) {
        this.swPr = swPr;
    }

    public void setSwSpo2(int swSpo2) {
        this.swSpo2 = swSpo2;
    }
}
