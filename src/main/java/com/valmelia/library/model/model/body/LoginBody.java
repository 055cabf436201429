package com.valmelia.library.model.model.body;

public class LoginBody {

    private String account;
    private int accountType;
    private String areaCode;
    private String password;

    public LoginBody(String account, int accountType, String areaCode, String password) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.password = password;
    }
}
