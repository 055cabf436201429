package com.valmelia.library.model.model.config;

public class AutographInfoBean {

    private int recordId;
    private int state;

    public int getRecordId() {
        return recordId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
