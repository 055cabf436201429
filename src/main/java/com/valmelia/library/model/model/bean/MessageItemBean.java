package com.valmelia.library.model.model.bean;

public class MessageItemBean {

    private long createTime;
    private String message;
    private String params;
    private int subType;
    private int type;

    public long getCreateTime() {
        return createTime;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public int getSubType() {
        return subType;
    }

    public int getType() {
        return type;
    }
}
