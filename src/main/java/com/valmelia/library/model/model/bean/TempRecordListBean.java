package com.valmelia.library.model.model.bean;

import java.util.List;

public class TempRecordListBean extends BasePageBean {

    private List<TempRecordBean> list;

    public List<TempRecordBean> getList() {
        return list;
    }
}
