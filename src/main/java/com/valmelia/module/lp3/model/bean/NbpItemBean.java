/*
 * Plain holder for one blood-pressure reading: systolic and diastolic values, heart rate, and the
 * measurement time as a long. It has getters and setters with no checks, and unlike the other
 * beans here it is not Serializable.
 */
package com.valmelia.module.lp3.model.bean;

/**
 * 血压
 */
public class NbpItemBean {

    // 高压
    private int sys;

    // 低压
    private int dia;

    // 心率
    private int hr;

    // 测试时间
    private long time;

    public int getDia() {
        return dia;
    }

    public int getHr() {
        return hr;
    }

    public int getSys() {
        return sys;
    }

    public long getTime() {
        return time;
    }

    public void setDia(int dia) {
        this.dia = dia;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
