package com.valmelia.library.model.model.bean;

import java.util.List;

public class MessageBean {

    private List<MessageItemBean> list;

    public List<MessageItemBean> getList() {
        return list;
    }
}
