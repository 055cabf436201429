package com.valmelia.module.thermometer.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "thermometer_record")
public class ThermometerRecordBean implements Serializable {
    /**
     * Room fills this key on insert; with autoGenerate on a long, a value of 0 is taken as unset,
     * so a new record should keep id 0 until Room assigns one.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * These string columns hold whatever text the caller sets; null is stored as a SQL NULL.
     */
    private String baby;
    private String base;
    private String data;
    private String alarmSetting;
    /**
     * Stored exactly as set; the class itself never works out duration from startTime and endTime.
     */
    private long startTime;
    private long endTime;
    private long duration;
    private int userId;
    private int babyId;
    private String connectRecord;
    private String careRecords;

    public String getAlarmSetting() {
        return alarmSetting;
    }

    public String getBaby() {
        return baby;
    }

    public int getBabyId() {
        return babyId;
    }

    public String getBase() {
        return base;
    }

    public String getCareRecords() {
        return careRecords;
    }

    public String getConnectRecord() {
        return connectRecord;
    }

    public String getData() {
        return data;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAlarmSetting(String alarmSetting) {
        this.alarmSetting = alarmSetting;
    }

    public void setBaby(String baby) {
        this.baby = baby;
    }

    public void setBabyId(int babyId) {
        this.babyId = babyId;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setCareRecords(String careRecords) {
        this.careRecords = careRecords;
    }

    public void setConnectRecord(String connectRecord) {
        this.connectRecord = connectRecord;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Setting a non-zero id before an insert makes Room use that key instead of generating one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
