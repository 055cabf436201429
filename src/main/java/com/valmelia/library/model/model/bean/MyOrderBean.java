package com.valmelia.library.model.model.bean;

import java.util.List;

public class MyOrderBean extends BasePageBean {

    private List<MyOrderItemBean> list;

    public List<MyOrderItemBean> getList() {
        return list;
    }
}
