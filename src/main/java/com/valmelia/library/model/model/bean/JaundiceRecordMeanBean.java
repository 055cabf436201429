package com.valmelia.library.model.model.bean;

import java.util.List;

public class JaundiceRecordMeanBean {

    private List<JaundiceRecordBean> list;
    private int meanValue;

    public List<JaundiceRecordBean> getList() {
        return list;
    }

    public void setList(List<JaundiceRecordBean> list) {
        this.list = list;
    }

    public int getMeanValue() {
        return meanValue;
    }

    public void setMeanValue(int meanValue) {
        this.meanValue = meanValue;
    }
}
