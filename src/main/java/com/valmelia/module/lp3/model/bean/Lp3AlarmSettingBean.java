package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * One alarm setting entry, kept in the alarmSetting list of Lp3RecordLocalBean.
 */
public class Lp3AlarmSettingBean implements Serializable {

    private int type;

    private int state;

    private int value;

    // 设置的时间点
    private long time;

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
