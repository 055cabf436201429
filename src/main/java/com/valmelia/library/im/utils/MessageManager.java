package com.valmelia.library.im.utils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * IM 消息：从云信 SDK 读取未读总数
 */
public class MessageManager {

    public static volatile MessageManager instance;

    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    public void refresh() {
        ImUnreadCounter.setUnreadCount(NIMClient.getService(MsgService.class).getTotalUnreadCount());
    }
}
