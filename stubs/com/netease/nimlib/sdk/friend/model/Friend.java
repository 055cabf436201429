// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.friend.model.Friend, which no registry serves.
package com.netease.nimlib.sdk.friend.model;

public interface Friend {
    String getAccount();

    String getAlias();
}
