package com.valmelia.library.model.model.bean;

public class RefundCheckBean {

    private boolean hasTip;
    private String tipMsg;

    public boolean isHasTip() {
        return hasTip;
    }

    public String getTipMsg() {
        return tipMsg;
    }
}
