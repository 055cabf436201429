package com.valmelia.module.thermometer.model.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 基本信息
 */
public class TempBaseBean implements Serializable {

    private int userId;

    private int babyId;

    /**
     * 婴儿
     */
    private String babyName;

    /**
     * 开始采集时间
     */
    private long startTime;

    /**
     * 采样率
     */
    private int sampleRate;

    /**
     * 最高温度
     */
    private int max;

    /**
     * 最低温度
     */
    private int min;

    public int getBabyId() {
        return babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The bean as the JSON text stored in the record row's base column.
     */
    public String getJson() {
        return new Gson().toJson(this);
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
