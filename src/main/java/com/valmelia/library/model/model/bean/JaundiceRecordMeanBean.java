package com.valmelia.library.model.model.bean;

import java.util.List;

public class JaundiceRecordMeanBean {

    private List<JaundiceRecordBean> list;
    private String meanValue;

    public List<JaundiceRecordBean> getList() {
        return list;
    }

    public void setList(List<JaundiceRecordBean> list) {
        this.list = list;
    }

    public String getMeanValue() {
        return meanValue;
    }

    public void setMeanValue(String meanValue) {
        this.meanValue = meanValue;
    }
}
