package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class AppointmentBean implements Serializable {

    private String appointmentDate;
    private AppraiseBean appraise;
    private int appraiseState;
    private String avatar;
    private String chatId;
    private long createTime;
    private long date;
    private String doctorName;
    private long endDateTime;
    private String endTime;
    private boolean hasAppraise;
    private boolean hideDetails;
    private int id;
    private String orderNo;
    private double price;
    private String serviceTel;
    private long startDateTime;
    private String startTime;
    private int state;
    private int timeLong;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public AppraiseBean getAppraise() {
        return appraise;
    }

    public int getAppraiseState() {
        return appraiseState;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChatId() {
        return chatId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getDate() {
        return date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isHasAppraise() {
        return hasAppraise;
    }

    public void setHideDetails(boolean hideDetails) {
        this.hideDetails = hideDetails;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPrice() {
        return price;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public int getTimeLong() {
        return timeLong;
    }

    public static class AppraiseBean implements Serializable {

        private boolean hasAppraise;
        private String remark;
        private int score;

        public boolean isHasAppraise() {
            return hasAppraise;
        }

        public String getRemark() {
            return remark;
        }

        public int getScore() {
            return score;
        }
    }
}
