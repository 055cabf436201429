package com.valmelia.module.thermometer.model.event;

import java.io.Serializable;

/**
 * Snapshot of the thermometer alarm settings, posted when the settings screen closes. Thresholds
 * are hundredths of a degree Celsius.
 */
public class SettingEvent implements Serializable {

    /**
     * 断开提醒
     */
    private boolean offDisconnect;

    /**
     * 设备低电量提醒
     */
    private boolean offDeviceLow;

    /**
     * 手机低电量提醒
     */
    private boolean offPhoneLow;

    /**
     * 低温报警开关，1 开
     */
    private int onOffLow;

    /**
     * 高温报警开关，1 开
     */
    private int onOffHeat;

    /**
     * 低温阈值
     */
    private int valueLow;

    /**
     * 高温阈值1
     */
    private int heatLow;

    /**
     * 高温阈值2
     */
    private int heatMiddle;

    /**
     * 高温阈值3
     */
    private int heatHigh;

    /**
     * 报警方式：0 铃声，1 振动，2 铃声+振动
     */
    private int alarmWay;

    /**
     * 报警间隔（分钟）
     */
    private int alarmInterval;

    /**
     * 单位：0 摄氏度，其他 华氏度
     */
    private int unitState;

    /**
     * 稳定温差档位 0..2
     */
    private int tempDiff;

    public boolean isOffDisconnect() {
        return offDisconnect;
    }

    public boolean isOffDeviceLow() {
        return offDeviceLow;
    }

    public boolean isOffPhoneLow() {
        return offPhoneLow;
    }

    public int getOnOffLow() {
        return onOffLow;
    }

    public int getOnOffHeat() {
        return onOffHeat;
    }

    public int getValueLow() {
        return valueLow;
    }

    public int getHeatLow() {
        return heatLow;
    }

    public int getHeatMiddle() {
        return heatMiddle;
    }

    public int getHeatHigh() {
        return heatHigh;
    }

    public int getAlarmWay() {
        return alarmWay;
    }

    public int getAlarmInterval() {
        return alarmInterval;
    }

    public int getUnitState() {
        return unitState;
    }

    public int getTempDiff() {
        return tempDiff;
    }

    public void setOffDisconnect(boolean offDisconnect) {
        this.offDisconnect = offDisconnect;
    }

    public void setOffDeviceLow(boolean offDeviceLow) {
        this.offDeviceLow = offDeviceLow;
    }

    public void setOffPhoneLow(boolean offPhoneLow) {
        this.offPhoneLow = offPhoneLow;
    }

    public void setOnOffLow(int onOffLow) {
        this.onOffLow = onOffLow;
    }

    public void setOnOffHeat(int onOffHeat) {
        this.onOffHeat = onOffHeat;
    }

    public void setValueLow(int valueLow) {
        this.valueLow = valueLow;
    }

    public void setHeatLow(int heatLow) {
        this.heatLow = heatLow;
    }

    public void setHeatMiddle(int heatMiddle) {
        this.heatMiddle = heatMiddle;
    }

    public void setHeatHigh(int heatHigh) {
        this.heatHigh = heatHigh;
    }

    public void setAlarmWay(int alarmWay) {
        this.alarmWay = alarmWay;
    }

    public void setAlarmInterval(int alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setUnitState(int unitState) {
        this.unitState = unitState;
    }

    public void setTempDiff(int tempDiff) {
        this.tempDiff = tempDiff;
    }
}
