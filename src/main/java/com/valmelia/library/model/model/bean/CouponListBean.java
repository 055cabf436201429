package com.valmelia.library.model.model.bean;

import java.util.List;

public class CouponListBean extends BasePageBean {

    private List<CouponBean> list;

    public List<CouponBean> getList() {
        return list;
    }
}
