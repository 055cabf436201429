package com.valmelia.library.model.model.bean;

import java.util.List;

public class ZalmeZaListBean {

    private List<ZalmeZaBean> list;

    public List<ZalmeZaBean> getList() {
        return list;
    }
}
