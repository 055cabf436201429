package com.valmelia.library.model.model.bean;

public class JaundiceRecordBean {

    private int bigValue;
    private String duration;
    private String monitorPosition;
    private long monitorTime;
    private String monitorValue;
    private double value;

    public int getBigValue() {
        return bigValue;
    }

    public void setBigValue(int bigValue) {
        this.bigValue = bigValue;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMonitorPosition() {
        return monitorPosition;
    }

    public long getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(long monitorTime) {
        this.monitorTime = monitorTime;
    }

    public String getMonitorValue() {
        return monitorValue;
    }

    public void setMonitorPosition(String monitorPosition) {
        this.monitorPosition = monitorPosition;
    }

    public void setMonitorValue(String monitorValue) {
        this.monitorValue = monitorValue;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
