package com.valmelia.library.model.model.bean;

import java.util.List;

public class PaperDataBean {

    private List<PaperDataListBean> data;
    private int version;

    public List<PaperDataListBean> getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }
}
