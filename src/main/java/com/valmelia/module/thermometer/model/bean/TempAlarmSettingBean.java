package com.valmelia.module.thermometer.model.bean;

import java.io.Serializable;

/**
 * One alarm setting entry, kept in the alarmSetting list of TempRecordLocalBean.
 */
public class TempAlarmSettingBean implements Serializable {

    private int type;

    private int state;

    private int value;

    // 设置的时间点
    private long time;

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
