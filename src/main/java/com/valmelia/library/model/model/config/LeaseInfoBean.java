package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.MonitorPackageBean;

public class LeaseInfoBean {

    private int days;
    private int fetalPackageType;
    private int limitDays;
    private int limitQuantity;
    private MonitorPackageBean monitorPackage;
    private int monitorType;
    private int quantity;
    private int state;
    private long stopTime;

    public int getDays() {
        return days;
    }

    public int getFetalPackageType() {
        return fetalPackageType;
    }

    public int getLimitDays() {
        return limitDays;
    }

    public int getLimitQuantity() {
        return limitQuantity;
    }

    public MonitorPackageBean getMonitorPackage() {
        return monitorPackage;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getState() {
        return state;
    }

    public long getStopTime() {
        return stopTime;
    }
}
