package com.valmelia.library.model.model.bean;

import java.io.Serializable;

public class DeviceRecordItemBean implements Serializable {

    private int recordId;
    private String typeName;
    private int state;
    private DeviceDetailsBean.RecordInfoBean recordInfo;
    private int type;
    private long createTime;
    private int submitterType;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getState() {
        return state;
    }

    public DeviceDetailsBean.RecordInfoBean getRecordInfo() {
        return recordInfo;
    }

    public int getType() {
        return type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getSubmitterType() {
        return submitterType;
    }
}
