/*
 * Carries alarm and unit settings as plain int fields, each starting at 0 until set. The setters
 * store any value unchecked, so callers must keep each minimum at or below its maximum and use
 * switch and unit codes that the receiving code understands.
 */
package com.valmelia.module.spo2.model.event;

import java.io.Serializable;

public class SettingEvent implements Serializable {
    private int alarmInterval; //报警间隔
    private int alarmWay; //报警方式
    /**
     * The bean does not relate prMax to prMin; a handler comparing pulse against them relies on
     * the sender keeping prMin no higher than prMax.
     */
    private int prMax; //脉搏上限
    private int prMin; //脉搏下限
    private int lowSpo2; //低氧值
    /**
     * Temperatures are held as whole ints, so a fractional value has to be scaled or rounded
     * before it is stored here.
     */
    private int tempMax; //体温高温值
    private int tempMin; //体温低温值
    /**
     * The switch fields are ints rather than booleans, so the on and off codes are set by whoever
     * builds the event and must match whoever reads it.
     */
    private int swDisconnect; //断开蓝牙报警开关
    private int swSpo2; //spo2报警开关
    private int swPr; //PR开关
    private int swDeviceLow; //时候启用设备低电量报警
    private int swPhoneLow; //是否启用手机低电量报警
    private int swTemp; //是否启用体温报警
    /**
     * The unit code is stored as given; how it maps to display units is left to the code that
     * reads it.
     */
    private int unitState; //单位设置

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
