package com.valmelia.library.model.model.body;

import java.util.List;

public class RealtimeMessageBody {

    private long milTime;
    private List<RealtimeMessageItemBody> realtimeMessageObjects;
    private int dutyDoctorId;
    private String chatId;

    public long getMilTime() {
        return milTime;
    }

    public void setMilTime(long milTime) {
        this.milTime = milTime;
    }

    public List<RealtimeMessageItemBody> getRealtimeMessageObjects() {
        return realtimeMessageObjects;
    }

    public void setRealtimeMessageObjects(List<RealtimeMessageItemBody> realtimeMessageObjects) {
        this.realtimeMessageObjects = realtimeMessageObjects;
    }

    public void setDutyDoctorId(int dutyDoctorId) {
        this.dutyDoctorId = dutyDoctorId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
