package com.valmelia.library.model.model.bean;

import java.util.List;

public class TempRecordListBean {

    private List<TempRecordBean> list;
    private Integer pageType;

    public List<TempRecordBean> getList() {
        return list;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }
}
