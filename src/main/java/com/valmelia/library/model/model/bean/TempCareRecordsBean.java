package com.valmelia.library.model.model.bean;

import java.io.Serializable;
import java.util.List;

public class TempCareRecordsBean implements Serializable {

    private List<String> bodyState;
    private int monitorRecordId;
    private String note;
    private List<String> physicalCool;
    private List<String> takeMedicine;
    private String time;

    public List<String> getBodyState() {
        return bodyState;
    }

    public void setBodyState(List<String> bodyState) {
        this.bodyState = bodyState;
    }

    public int getMonitorRecordId() {
        return monitorRecordId;
    }

    public void setMonitorRecordId(int monitorRecordId) {
        this.monitorRecordId = monitorRecordId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<String> getPhysicalCool() {
        return physicalCool;
    }

    public void setPhysicalCool(List<String> physicalCool) {
        this.physicalCool = physicalCool;
    }

    public List<String> getTakeMedicine() {
        return takeMedicine;
    }

    public void setTakeMedicine(List<String> takeMedicine) {
        this.takeMedicine = takeMedicine;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
