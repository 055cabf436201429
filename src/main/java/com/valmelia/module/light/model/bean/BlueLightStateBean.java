package com.valmelia.module.light.model.bean;

import java.io.Serializable;

/**
 * 蓝光设备状态：连接、加热/蓝光开关与时间、强度、温度、副毯、供电方式、电量
 */
public class BlueLightStateBean implements Serializable {

    private boolean connect;
    private int isHeat;
    private int heatTime;
    private int isLight;
    private int lightPower;
    private int lightTime;
    private int lightTiming;
    private int temperature;
    private int isLamp;
    private int currentSource;
    private int power;

    public BlueLightStateBean(boolean connect, int isHeat, int heatTime, int isLight, int lightPower, int lightTime,
                              int lightTiming, int temperature, int isLamp, int currentSource, int power) {
        this.connect = connect;
        this.isHeat = isHeat;
        this.heatTime = heatTime;
        this.isLight = isLight;
        this.lightPower = lightPower;
        this.lightTime = lightTime;
        this.lightTiming = lightTiming;
        this.temperature = temperature;
        this.isLamp = isLamp;
        this.currentSource = currentSource;
        this.power = power;
    }

    public boolean isConnect() {
        return connect;
    }

    public int getIsHeat() {
        return isHeat;
    }

    public int getHeatTime() {
        return heatTime;
    }

    public int getIsLight() {
        return isLight;
    }

    public int getLightPower() {
        return lightPower;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getLightTiming() {
        return lightTiming;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getIsLamp() {
        return isLamp;
    }

    public int getCurrentSource() {
        return currentSource;
    }

    public int getPower() {
        return power;
    }
}
