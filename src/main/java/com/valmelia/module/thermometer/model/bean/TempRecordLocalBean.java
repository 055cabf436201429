package com.valmelia.module.thermometer.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地记录
 */
public class TempRecordLocalBean implements Serializable {

    /**
     * 数据
     */
    private List<Integer> data = new ArrayList<>();

    /**
     * 基础数据
     */
    private TempBaseBean base;

    /**
     * 连接记录
     */
    private List<TempConnectRecordBean> connectRecord = new ArrayList<>();

    /**
     * 报警设置
     */
    private List<TempAlarmSettingBean> alarmSetting = new ArrayList<>();

    public void addAlarmSetting(List<TempAlarmSettingBean> list) {
        if (alarmSetting != null) {
            alarmSetting.addAll(list);
        }
    }

    public void addConnectRecord(TempConnectRecordBean bean) {
        if (connectRecord != null) {
            connectRecord.add(bean);
        }
    }

    public void addData(Integer integer) {
        if (data != null) {
            data.add(integer);
        }
    }

    public List<TempAlarmSettingBean> getAlarmSetting() {
        return alarmSetting;
    }

    public TempBaseBean getBase() {
        return base;
    }

    public List<TempConnectRecordBean> getConnectRecord() {
        return connectRecord;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setAlarmSetting(List<TempAlarmSettingBean> alarmSetting) {
        this.alarmSetting = alarmSetting;
    }

    public void setBase(TempBaseBean base) {
        this.base = base;
    }

    public void setConnectRecord(List<TempConnectRecordBean> connectRecord) {
        this.connectRecord = connectRecord;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
