package com.valmelia.library.model.model.bean;

import java.util.List;

public class ServiceDetailedBean {

    private List<ServiceDetailedItemBean> list;

    public List<ServiceDetailedItemBean> getList() {
        return list;
    }
}
