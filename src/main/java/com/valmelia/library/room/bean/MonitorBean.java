package com.valmelia.library.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MonitorBean implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int userId;
    public String chatId;
    public int deviceType;
    public String fileName;
    public long startTime;
    public long endTime;
    public long milTime;
    public boolean isUpload;
    public boolean isPackage;
    public boolean isOnline;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public long getMilTime() {
        return milTime;
    }

    public void setMilTime(long milTime) {
        this.milTime = milTime;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public void setPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
