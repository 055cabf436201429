package com.valmelia.library.model.model.bean;

public class ThirdLoginBean {

    private boolean bind;
    private LoginBean loginInfo;

    public boolean isBind() {
        return bind;
    }

    public LoginBean getLoginInfo() {
        return loginInfo;
    }
}
