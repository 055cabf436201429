package com.valmelia.library.model.model.bean;

import java.util.List;

public class Lp3RecordListBean extends BasePageBean {

    private List<Lp3RecordDataBean> list;

    public List<Lp3RecordDataBean> getList() {
        return list;
    }
}
