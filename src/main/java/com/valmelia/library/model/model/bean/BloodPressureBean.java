package com.valmelia.library.model.model.bean;

public class BloodPressureBean {

    private String dia;
    private String pr;
    private String sys;

    public void setDia(String dia) {
        this.dia = dia;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setSys(String sys) {
        this.sys = sys;
    }
}
