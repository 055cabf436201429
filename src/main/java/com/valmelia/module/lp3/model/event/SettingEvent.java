/*
 * Serializable carrier of alarm and display settings held as fourteen ints: six sw-prefixed
 * switches, the alarm interval and way, a low spo2 threshold, pr and temperature min/max bounds,
 * and a unit state. There are only getters and setters, with no checks or defaults beyond 0.
 * Lp3DetailActivity reads lowSpo2, tempMin, tempMax and unitState from Spo2AlarmDefaults rather
 * than from this event.
 */
package com.valmelia.module.lp3.model.event;

import java.io.Serializable;

public class SettingEvent implements Serializable {

    /**
     * Each switch is an int rather than a boolean, so its on and off values are whatever sender
     * and receiver agree on; nothing here restricts them.
     */
    private int swSpo2;
    private int swPr;
    private int swPhoneLow;
    private int swDeviceLow;
    private int swDisconnect;
    private int swTemp;
    private int alarmInterval;
    private int alarmWay;
    private int lowSpo2;
    /**
     * Each min and max pair is stored independently, and no setter checks that the min stays at or
     * below the max.
     */
    private int prMin;
    private int prMax;
    private int tempMin;
    private int tempMax;
    /**
     * Shares its name with the unit state the detail activity reads before formatting
     * temperatures.
     */
    private int unitState;

    public int getAlarmInterval() {
        return alarmInterval;
    }

    public int getAlarmWay() {
        return alarmWay;
    }

    public int getLowSpo2() {
        return lowSpo2;
    }

    public int getPrMax() {
        return prMax;
    }

    public int getPrMin() {
        return prMin;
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

    public int getSwTemp() {
        return swTemp;
    }

    public int getTempMax() {
        return tempMax;
    }

    public int getTempMin() {
        return tempMin;
    }

    public int getUnitState() {
        return unitState;
    }

    public void setAlarmInterval(int alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAlarmWay(int alarmWay) {
        this.alarmWay = alarmWay;
    }

    public void setLowSpo2(int lowSpo2) {
        this.lowSpo2 = lowSpo2;
    }

    public void setPrMax(int prMax) {
        this.prMax = prMax;
    }

    public void setPrMin(int prMin) {
        this.prMin = prMin;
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

    public void setSwTemp(int swTemp) {
        this.swTemp = swTemp;
    }

    public void setTempMax(int tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(int tempMin) {
        this.tempMin = tempMin;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }
}
