package com.valmelia.library.model.model.bean;

import java.util.List;

public class SignListBean {

    private List<SignBean> list;

    public List<SignBean> getList() {
        return list;
    }
}
