package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class TempRecordBean implements Serializable {

    private List<TempCareRecordsBean> careRecords;
    private BabyInfoBean child;
    private int childId;
    private int collectState;
    private long createTime;
    private int dataState;
    private String dataUrl;
    private long endTime;
    private int id;
    private int maxValue;
    private int minValue;
    private String phone;
    private long startTime;

    public List<TempCareRecordsBean> getCareRecords() {
        return careRecords;
    }

    public void setCareRecords(List<TempCareRecordsBean> careRecords) {
        this.careRecords = careRecords;
    }

    public BabyInfoBean getChild() {
        return child;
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

    public int getCollectState() {
        return collectState;
    }

    public void setCollectState(int collectState) {
        this.collectState = collectState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataState() {
        return dataState;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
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

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public String getPhone() {
        return phone;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
