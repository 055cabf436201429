package com.valmelia.library.model.model.config;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import java.util.List;

public class ClientUserInfoBean {

    private int businessModel;
    private List<BabyInfoBean> childInfos;
    private String deviceSn;
    private int hospitalId;
    private int id;

    public int getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(int businessModel) {
        this.businessModel = businessModel;
    }

    public List<BabyInfoBean> getChildInfos() {
        return childInfos;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getId() {
        return id;
    }
}
