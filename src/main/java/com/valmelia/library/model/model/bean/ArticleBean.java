package com.valmelia.library.model.model.bean;

import java.util.List;

public class ArticleBean extends BasePageBean {

    private String classId;
    private List<ArticleItemBean> list;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public List<ArticleItemBean> getList() {
        return list;
    }
}
