package com.valmelia.library.model.model.bean;

import java.util.List;

public class DeviceRecordBean {

    private List<DeviceRecordItemBean> list;
    private int page;

    public List<DeviceRecordItemBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
