package com.valmelia.library.model.model.bean;

import java.util.List;

public class AccountSecurityBean {

    private String email;
    private boolean hasPassword;
    private String phone;
    private List<Object> thirdPartyInfos;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<Object> getThirdPartyInfos() {
        return thirdPartyInfos;
    }
}
