package com.valmelia.library.model.model.bean;

public class TokenInfoBean {

    private String token;
    private String rToken;

    public String getToken() {
        return token;
    }

    public String getrToken() {
        return rToken;
    }
}
