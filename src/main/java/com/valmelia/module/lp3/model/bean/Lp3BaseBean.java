/*
 * Serializable holder for a record's base details: user and baby ids, the baby's name, the start
 * time, sample rate and group size, plus one temp, pr and spo2 bean each. It has only plain
 * getters and setters with no checks. Unset numbers stay 0 and unset references stay null.
 * Lp3RecordLocalBean keeps one of these in its base field, so it is built along with that bean
 * when a stored record is parsed.
 */
package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;

/**
 * 基本信息
 */
public class Lp3BaseBean implements Serializable {

    private Lp3TempBean temp;

    private Lp3PrBean pr;

    private Lp3Spo2Bean spo2;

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
     * 采样率，每秒多少个
     */
    private int sampleRate;

    /**
     * 多少个数据成组
     */
    private int dataGroupSize;

    public int getBabyId() {
        return babyId;
    }

    public String getBabyName() {
        return babyName;
    }

    /**
     * Lp3DetailActivity.showWaveData splits the sample list with its own fixed stride of 8 and
     * does not read this value.
     */
    public int getDataGroupSize() {
        return dataGroupSize;
    }

    public Lp3PrBean getPr() {
        return pr;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public Lp3Spo2Bean getSpo2() {
        return spo2;
    }

    public long getStartTime() {
        return startTime;
    }

    public Lp3TempBean getTemp() {
        return temp;
    }

    public int getUserId() {
        return userId;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName) {
        this.babyName = babyName;
    }

    public void setDataGroupSize(int dataGroupSize) {
        this.dataGroupSize = dataGroupSize;
    }

    public void setPr(Lp3PrBean pr) {
        this.pr = pr;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSpo2(Lp3Spo2Bean spo2) {
        this.spo2 = spo2;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTemp(Lp3TempBean temp) {
        this.temp = temp;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
