package com.valmelia.library.model.model.body;

public class VerityCodeLoginBody {

    private String account;
    private int accountType;
    private int areaCode;
    private String verificationCode;

    public VerityCodeLoginBody(String account, int accountType, int areaCode, String verificationCode) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.verificationCode = verificationCode;
    }
}
