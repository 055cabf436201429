package com.valmelia.library.model.model.bean;

import java.util.List;

public class MyOrderBean {

    private List<MyOrderItemBean> list;
    private int pageState;

    public List<MyOrderItemBean> getList() {
        return list;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }
}
