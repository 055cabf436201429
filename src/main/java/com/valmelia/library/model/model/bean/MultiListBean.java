package com.valmelia.library.model.model.bean;

import java.util.List;

public class MultiListBean extends BasePageBean {

    private List<MultiItemBean> list;

    public List<MultiItemBean> getList() {
        return list;
    }
}
