package com.valmelia.module.spo2.model.bean;

/**
 * Header of a stored record, held as the base field of PrTelviVexLocalBean. Gson fills it by
 * field name, so renaming a field breaks reading existing JSON files unless the keys change too.
 */
public class PrSpo2BaseBean {
    private int dataGroupSize;
    private int sampleRate;
    private int userId;
    private PrSpo2PrBean pr;
    private long startTime;
    private PrSpo2Spo2Bean spo2;

    public int getDataGroupSize() {
        return dataGroupSize;
    }

    public PrSpo2PrBean getPr() {
        return pr;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public PrSpo2Spo2Bean getSpo2() {
        return spo2;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setDataGroupSize(int dataGroupSize) {
        this.dataGroupSize = dataGroupSize;
    }

    public void setPr(PrSpo2PrBean pr) {
        this.pr = pr;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setSpo2(PrSpo2Spo2Bean spo2) {
        this.spo2 = spo2;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
