package com.valmelia.library.model.model.bean;

public class SugarBean {

    private double bloodSugar;
    private long createTime;

    public double getBloodSugar() {
        return bloodSugar;
    }

    public long getCreateTime() {
        return createTime;
    }
}
