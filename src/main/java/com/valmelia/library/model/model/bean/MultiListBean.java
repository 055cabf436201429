package com.valmelia.library.model.model.bean;

import java.util.List;

public class MultiListBean {

    private List<MultiItemBean> list;
    private int pageType;

    public List<MultiItemBean> getList() {
        return list;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
