package com.valmelia.library.model.model.bean;

import java.util.List;

public class SugarListBean {

    private List<SugarBean> list;

    public List<SugarBean> getList() {
        return list;
    }
}
