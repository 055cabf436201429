package com.valmelia.library.model.model.body;

public class OneClickLoginBody {

    private String accessToken;

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
