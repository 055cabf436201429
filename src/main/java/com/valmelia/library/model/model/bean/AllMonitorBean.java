package com.valmelia.library.model.model.bean;

import java.util.List;

public class AllMonitorBean {

    private List<AllMonitorItemBean> categories;

    public List<AllMonitorItemBean> getCategories() {
        return categories;
    }
}
