// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.auth.AuthService, which no registry serves.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
