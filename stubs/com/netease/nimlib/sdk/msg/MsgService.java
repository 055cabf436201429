// Stand-in for NetEase NIM (IM SDK) com.netease.nimlib.sdk.msg.MsgService, which no registry serves.
package com.netease.nimlib.sdk.msg;

public interface MsgService {
    int getTotalUnreadCount();
}
