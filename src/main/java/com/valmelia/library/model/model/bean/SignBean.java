package com.valmelia.library.model.model.bean;

public class SignBean {

    private int abandonState;
    private int id;
    private long updateTime;

    public int getAbandonState() {
        return abandonState;
    }

    public int getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
