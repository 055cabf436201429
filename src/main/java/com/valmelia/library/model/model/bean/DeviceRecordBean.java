package com.valmelia.library.model.model.bean;

import java.util.List;

public class DeviceRecordBean {

    private List<DeviceRecordItemBean> list;

    public List<DeviceRecordItemBean> getList() {
        return list;
    }
}
