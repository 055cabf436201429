/*
 * Shape of a locally stored record as Lp3DetailActivity.loadLocalFile reads it with Gson: the flat
 * integer sample list, a Lp3BaseBean, connection records and alarm settings. Each list starts
 * empty. The setters can replace a list with null, and the add methods then drop the item instead
 * of throwing.
 */
package com.valmelia.module.lp3.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地记录
 */
public class Lp3RecordLocalBean implements Serializable {


    /**
     * 数据
     */
    private List<Integer> data = new ArrayList<>();

    /**
     * 基础数据
     */
    private Lp3BaseBean base;

    /**
     * 连接记录
     */
    private List<Lp3ConnectRecordBean> connectRecord = new ArrayList<>();

    /**
     * 报警设置
     */
    private List<Lp3AlarmSettingBean> alarmSetting = new ArrayList<>();

    public void addAlarmSetting(Lp3AlarmSettingBean bean) {
        if (alarmSetting != null) {
            alarmSetting.add(bean);
        }
    }

    public void addConnectRecord(Lp3ConnectRecordBean bean) {
        if (connectRecord != null) {
            connectRecord.add(bean);
        }
    }

    /**
     * Appends one value and does no grouping of its own; showWaveData later reads the list in
     * groups of eight.
     */
    public void addData(Integer integer) {
        if (data != null) {
            data.add(integer);
        }
    }

    public List<Lp3AlarmSettingBean> getAlarmSetting() {
        return alarmSetting;
    }

    public Lp3BaseBean getBase() {
        return base;
    }

    public List<Lp3ConnectRecordBean> getConnectRecord() {
        return connectRecord;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter this record.
     */
    public List<Integer> getData() {
        return data;
    }

    public void setAlarmSetting( List<Lp3AlarmSettingBean> alarmSetting) {
        this.alarmSetting = alarmSetting;
    }

    public void setBase(Lp3BaseBean base) {
        this.base = base;
    }

    public void setConnectRecord(List<Lp3ConnectRecordBean> connectRecord) {
        this.connectRecord = connectRecord;
    }

    public void setData(List<Integer>  data) {
        this.data = data;
    }
}
