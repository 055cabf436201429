/*
 * Holds one record's avgPr, minPr and maxPr, its minSpo2, minTemp and maxTemp, a start and end
 * time, and its data as a String or a URL. Every field is set and read through plain accessors
 * with no checks. Nothing keeps minPr at or below maxPr, or startTime at or before endTime.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class PrRecordDataBean implements Serializable {
    /**
     * The summary values are ints, so any fractional value must be rounded or cut before it is
     * set.
     */
    private int avgPr;
    private long createTime;
    /**
     * data and dataUrl are independent Strings; each is null until set.
     */
    private String data;
    private String dataUrl;
    private long endTime;
    private int id;
    /**
     * Defaults to false; the getter is isNormal and the setter is setNormal.
     */
    private boolean  isNormal;
    private int maxPr;
    private int maxTemp;
    private int minPr;
    private int minSpo2;
    private int minTemp;
    /**
     * startTime, endTime and createTime are longs and carry no unit here.
     */
    private long startTime;
    private int userId;

    public int getAvgPr() {
        return avgPr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getData() {
        return data;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public long getEndTime() {
        return endTime;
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

    public int getUserId() {
        return userId;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public void setAvgPr(int avgPr) {
        this.avgPr = avgPr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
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

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
