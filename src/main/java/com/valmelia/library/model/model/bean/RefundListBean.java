package com.valmelia.library.model.model.bean;

import java.util.List;

public class RefundListBean {

    private List<RefundItemBean> list;

    public List<RefundItemBean> getList() {
        return list;
    }
}
