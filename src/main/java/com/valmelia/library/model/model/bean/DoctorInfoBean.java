package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DoctorInfoBean implements Serializable {

    private String avatar;
    private int gender;
    private String hospitalName;
    private String intro;
    private long jobEffectiveTime;
    private String jobNo;
    private String name;
    private String specialty;
    private String title;
    private int serviceState;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIntro() {
        return intro;
    }

    public long getJobEffectiveTime() {
        return jobEffectiveTime;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getName() {
        return name;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getTitle() {
        return title;
    }

    public int getServiceState() {
        return serviceState;
    }
}
