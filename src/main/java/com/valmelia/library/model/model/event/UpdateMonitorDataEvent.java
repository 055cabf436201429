package com.valmelia.library.model.model.event;

public class UpdateMonitorDataEvent {

    private String dataId;
    private int monitorDataType;
    private String symptoms;
    private int type;
    private boolean update;

    public UpdateMonitorDataEvent(int type, boolean update, String dataId, String symptoms) {
        this.type = type;
        this.update = update;
        this.dataId = dataId;
        this.symptoms = symptoms;
    }

    public UpdateMonitorDataEvent(int type, boolean update) {
        this.type = type;
        this.update = update;
    }

    public UpdateMonitorDataEvent(boolean update) {
        this.update = update;
    }

    public String getDataId() {
        return dataId;
    }

    public int getMonitorDataType() {
        return monitorDataType;
    }

    public void setMonitorDataType(int monitorDataType) {
        this.monitorDataType = monitorDataType;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public int getType() {
        return type;
    }

    public boolean isUpdate() {
        return update;
    }
}
