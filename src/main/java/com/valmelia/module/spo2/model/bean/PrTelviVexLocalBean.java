/*
 * A stored record as Gson reads it from a local JSON file: a header, a flat list of integer
 * samples, alarm settings and connection entries. Gson builds it through the no-argument
 * constructor, so a list absent from the JSON stays an empty list. An explicit JSON null, or a
 * null passed to a setter, makes the matching add method do nothing. The detail screen reads only
 * getData.
 */
package com.valmelia.module.spo2.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrTelviVexLocalBean implements Serializable {
    private PrSpo2BaseBean base;
    /**
     * Flat sample list; the detail screen reads it in groups of eight and uses positions 0, 1 and
     * 2 of each group.
     */
    private List<Integer> data = new ArrayList<>();
    private List<PrSpo2AlarmSettingBean> alarmSetting = new ArrayList<>();
    private List<PrSpo2ConnectRecordBean> connectRecord = new ArrayList<>();

    public PrTelviVexLocalBean() {
    }


    /**
     * The null check covers a list that was replaced with null by its setter or by the JSON.
     */
    public void addAlarmSetting(PrSpo2AlarmSettingBean prSpo2AlarmSettingBean) {
        if (alarmSetting != null) {
            alarmSetting.add(prSpo2AlarmSettingBean);
        }
    }

    public void addConnectRecord(PrSpo2ConnectRecordBean prSpo2ConnectRecordBean) {
        if (connectRecord != null) {
            connectRecord.add(prSpo2ConnectRecordBean);
        }
    }


    public void addData(Integer data_item) {
        if (data != null) {
            data.add(data_item);
        }
    }

    public List<PrSpo2AlarmSettingBean> getAlarmSetting() {
        return alarmSetting;
    }

    public PrSpo2BaseBean getBase() {
        return base;
    }

    public List<PrSpo2ConnectRecordBean> getConnectRecord() {
        return connectRecord;
    }

    public List<Integer> getData() {
        return data;
    }

    public void setAlarmSetting(List<PrSpo2AlarmSettingBean> alarmSetting) {
        this.alarmSetting = alarmSetting;
    }

    public void setBase(PrSpo2BaseBean base) {
        this.base = base;
    }

    public void setConnectRecord(List<PrSpo2ConnectRecordBean> connectRecord) {
        this.connectRecord = connectRecord;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
