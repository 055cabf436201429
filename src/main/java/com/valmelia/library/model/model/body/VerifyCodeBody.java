package com.valmelia.library.model.model.body;

import java.io.Serializable;

public class VerifyCodeBody implements Serializable {

    private String account;
    private int accountType;
    private int areaCode;
    private int verificationCodeType;

    public VerifyCodeBody(String account, int accountType, int areaCode, int verificationCodeType) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.verificationCodeType = verificationCodeType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAccountType() {
        return accountType;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public int getVerificationCodeType() {
        return verificationCodeType;
    }
}
