package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class LateFeeDetailBean implements Serializable {

    private int daysOverdue;
    private long deadline;
    private long endTime;
    private long expireTime;
    private double lateFee;
    private String lateFeeAppealReason;
    private long lateFeeAppealTime;
    private double lateFeeReal;

    public int getDaysOverdue() {
        return daysOverdue;
    }

    public long getDeadline() {
        return deadline;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public double getLateFee() {
        return lateFee;
    }

    public String getLateFeeAppealReason() {
        return lateFeeAppealReason;
    }

    public long getLateFeeAppealTime() {
        return lateFeeAppealTime;
    }

    public double getLateFeeReal() {
        return lateFeeReal;
    }
}
