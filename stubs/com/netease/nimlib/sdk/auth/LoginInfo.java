// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.auth.LoginInfo, which no registry serves.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }
}
