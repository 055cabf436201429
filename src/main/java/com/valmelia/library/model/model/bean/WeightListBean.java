package com.valmelia.library.model.model.bean;

import java.util.List;

public class WeightListBean {

    private List<WeightInfoBean> list;

    public List<WeightInfoBean> getList() {
        return list;
    }
}
