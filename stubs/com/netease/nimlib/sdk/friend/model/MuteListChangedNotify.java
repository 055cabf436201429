// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.friend.model.MuteListChangedNotify, which no registry serves.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public class MuteListChangedNotify implements Serializable {
    private String account;
    private boolean mute;

    public String getAccount() {
        return account;
    }

    public boolean isMute() {
        return mute;
    }
}
