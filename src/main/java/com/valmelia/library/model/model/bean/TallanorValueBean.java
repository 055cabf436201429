/*
 * Carries one reading: a child id, the measured value with its mode and time, a record id, and two
 * reply-state codes, all set and read through plain, unchecked accessors.
 */
package com.valmelia.library.model.model.bean;

/**
 * Description :黄疸发送的数据
 */
public class TallanorValueBean {
    private int childId;
    /**
     * Two separate reply states are kept; setting one never changes the other, and both start at
     * 0.
     */
    private int doctorReplyState;
    private int dutyDoctorReplyState;
    private int id;
    private int mode; //测量模式
    private long time;
    /**
     * An int, so a fractional reading has to be scaled or rounded before it is passed to setValue;
     * a fresh bean holds 0.
     */
    private int value;

    public int getChildId() {
        return childId;
    }

    public int getDoctorReplyState() {
        return doctorReplyState;
    }

    public int getDutyDoctorReplyState() {
        return dutyDoctorReplyState;
    }

    public int getId() {
        return id;
    }

    public int getMode() {
        return mode;
    }

    public long getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setDoctorReplyState(int doctorReplyState) {
        this.doctorReplyState = doctorReplyState;
    }

    public void setDutyDoctorReplyState(int dutyDoctorReplyState) {
        this.dutyDoctorReplyState = dutyDoctorReplyState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
