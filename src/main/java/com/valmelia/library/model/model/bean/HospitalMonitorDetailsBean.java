/*
 * Wraps a single MonitorUpLoadItemBean as fetalMonitorData, which stays null until its setter is
 * called.
 */
package com.valmelia.library.model.model.bean;

public class HospitalMonitorDetailsBean {

    private MonitorUpLoadItemBean fetalMonitorData;

    public MonitorUpLoadItemBean getFetalMonitorData() {
        return fetalMonitorData;
    }

    public void setFetalMonitorData(MonitorUpLoadItemBean fetalMonitorData) {
        this.fetalMonitorData = fetalMonitorData;
    }
}
