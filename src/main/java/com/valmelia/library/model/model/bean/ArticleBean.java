package com.valmelia.library.model.model.bean;

import java.util.List;

public class ArticleBean {

    private String classId;
    private List<ArticleItemBean> list;
    private int pageState;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public List<ArticleItemBean> getList() {
        return list;
    }

    public int getPageState() {
        return pageState;
    }

    public void setPageState(int pageState) {
        this.pageState = pageState;
    }
}
