package com.valmelia.library.model.model.bean;

public class ZalmeZaBean {

    private long createTime;
    private int id;
    private int state;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }
}
