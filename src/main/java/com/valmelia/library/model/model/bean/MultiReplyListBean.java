package com.valmelia.library.model.model.bean;

import java.util.List;

public class MultiReplyListBean {

    private List<MultiReplyBean> list;

    public List<MultiReplyBean> getList() {
        return list;
    }
}
