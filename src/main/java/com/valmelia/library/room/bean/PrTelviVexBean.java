package com.valmelia.library.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "pr_spo2_record")
public class PrTelviVexBean {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public long startTime;
    public long endTime;
    public String base;
    public String data;
    public String alarmSetting;
    public String connectRecord;
    private long duration;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAlarmSetting() {
        return alarmSetting;
    }

    public void setAlarmSetting(String alarmSetting) {
        this.alarmSetting = alarmSetting;
    }

    public String getConnectRecord() {
        return connectRecord;
    }

    public void setConnectRecord(String connectRecord) {
        this.connectRecord = connectRecord;
    }

    /**
     * Room reads the private duration column through this getter.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
