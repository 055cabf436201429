package com.valmelia.library.model.model.body;

import com.valmelia.library.model.model.bean.UserInfoBean;

import java.io.Serializable;

public class CostStateBody implements Serializable {

    private boolean goneBtn;
    private int recordId;
    private int state;
    private boolean success;
    private UserInfoBean userInfo;

    public boolean isGoneBtn() {
        return goneBtn;
    }

    public void setGoneBtn(boolean goneBtn) {
        this.goneBtn = goneBtn;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }
}
