package com.valmelia.library.model.model.body;

public class DoctorAppointmentBody {

    private int askUserId;
    private String content;
    private int couponId;
    private String files;
    private int hospitalVisitState;
    private int workScheduleId;

    public void setAskUserId(int askUserId) {
        this.askUserId = askUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public void setHospitalVisitState(int hospitalVisitState) {
        this.hospitalVisitState = hospitalVisitState;
    }

    public void setWorkScheduleId(int workScheduleId) {
        this.workScheduleId = workScheduleId;
    }
}
