package com.valmelia.library.model.model.bean;

public class ZalmeZaBean {

    private long createTime;
    private int state;

    public long getCreateTime() {
        return createTime;
    }

    public int getState() {
        return state;
    }
}
