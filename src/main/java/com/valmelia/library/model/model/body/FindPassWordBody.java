package com.valmelia.library.model.model.body;

public class FindPassWordBody {

    private String account;
    private int accountType;
    private int areaCode;
    private String code;
    private String openId;
    private int platformType;
    private String unionId;
    private String password;
    private String secret;

    public FindPassWordBody(String account, int accountType, int areaCode, String password, String secret) {
        this.account = account;
        this.accountType = accountType;
        this.areaCode = areaCode;
        this.password = password;
        this.secret = secret;
    }

    public FindPassWordBody() {
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
