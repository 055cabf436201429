package com.valmelia.library.model.model.bean;

import java.util.List;

public class AllMonitorItemBean {

    private List<PageShowBean> items;
    private String name;

    public List<PageShowBean> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }
}
