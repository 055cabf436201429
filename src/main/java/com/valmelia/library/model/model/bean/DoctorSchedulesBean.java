package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DoctorSchedulesBean implements Serializable {

    private int balanceQuantity;
    private boolean choice;
    private long endDateTime;
    private String endTime;
    private int id;
    private long startDateTime;
    private String startTime;
    private int totalQuantity;
    private int workScheduleId;

    public int getBalanceQuantity() {
        return balanceQuantity;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public int getWorkScheduleId() {
        return workScheduleId;
    }
}
