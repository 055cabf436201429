package com.valmelia.library.model.model.bean;

import java.util.List;

public class CouponListBean {

    private List<CouponBean> list;
    private int pageState;

    public List<CouponBean> getList() {
        return list;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }
}
