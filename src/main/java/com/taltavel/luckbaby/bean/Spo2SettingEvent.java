/*
 * Event carrying two flags, which the existing comments describe as whether each switch is off.
 * The settings activity fills both flags and posts the event on EventBus.
 */
package com.taltavel.luckbaby.bean;

import java.io.Serializable;

public class Spo2SettingEvent implements Serializable {
    /**
     * 第一个开关是否为关闭
     */
    public boolean firstSwitch;

    /**
     * 第二个开关是否为关闭
     */
    public boolean secondSwitch;

    public boolean getFirstSwitch() {
        return firstSwitch;
    }

    public boolean getSecondSwitch() {
        return secondSwitch;
    }

    public void setFirstSwitch(boolean firstSwitch) {
        this.firstSwitch = firstSwitch;
    }

    public void setSecondSwitch(boolean secondSwitch) {
        this.secondSwitch = secondSwitch;
    }
}
