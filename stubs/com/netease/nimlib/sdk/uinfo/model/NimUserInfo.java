// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.uinfo.model.NimUserInfo, which no registry serves.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getAccount();
}
