package com.valmelia.library.model.model.bean;

import java.util.List;

public class MonitorUpLoadBean {

    private List<MonitorUpLoadItemBean> list;

    public List<MonitorUpLoadItemBean> getList() {
        return list;
    }
}
