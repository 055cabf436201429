package com.valmelia.library.model.model.bean;

import java.util.List;

public class Lp3RecordListBean {

    private List<Lp3RecordDataBean> list;
    private Integer pageType;

    public List<Lp3RecordDataBean> getList() {
        return list;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }
}
