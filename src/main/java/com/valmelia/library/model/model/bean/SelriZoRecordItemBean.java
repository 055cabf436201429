package com.valmelia.library.model.model.bean;

import java.util.List;

public class SelriZoRecordItemBean {

    private long date;
    private List<SelriZoRecordBean> selriZoRecords;

    public long getDate() {
        return date;
    }

    public List<SelriZoRecordBean> getSelriZoRecords() {
        return selriZoRecords;
    }
}
