package com.valmelia.library.share.model.event;

public class LeaseEvent {

    private int monitorType;
    private int id;
    private int serviceState;
    private int fetalPackageType;

    public LeaseEvent(int monitorType) {
        this.monitorType = monitorType;
    }

    public LeaseEvent(int id, int serviceState, int monitorType) {
        this.id = id;
        this.serviceState = serviceState;
        this.monitorType = monitorType;
    }

    public LeaseEvent(int id, int serviceState, int monitorType, int fetalPackageType) {
        this.id = id;
        this.serviceState = serviceState;
        this.monitorType = monitorType;
        this.fetalPackageType = fetalPackageType;
    }

    public int getMonitorType() {
        return monitorType;
    }

    public int getId() {
        return id;
    }

    public int getServiceState() {
        return serviceState;
    }
}
