package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class Lp3RecordDataBean implements Serializable {

    private int avgPr;
    private BabyInfoBean child;
    private int childId;
    private long createTime;
    private String data;
    private String dataUrl;
    private long endTime;
    private int id;
    private int maxPr;
    private int maxTemp;
    private int minPr;
    private int minSpo2;
    private int minTemp;
    private long startTime;

    public int getAvgPr() {
        return avgPr;
    }

    public void setChild(BabyInfoBean child) {
        this.child = child;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public int getMaxPr() {
        return maxPr;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public int getMinPr() {
        return minPr;
    }

    public int getMinSpo2() {
        return minSpo2;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setMaxPr(int maxPr) {
        this.maxPr = maxPr;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public void setMinPr(int minPr) {
        this.minPr = minPr;
    }

    public void setMinSpo2(int minSpo2) {
        this.minSpo2 = minSpo2;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }
}
