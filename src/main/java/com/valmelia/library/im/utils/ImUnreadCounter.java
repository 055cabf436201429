package com.valmelia.library.im.utils;

/**
 * IM 未读消息数，由 MessageManager.refresh 更新
 */
public class ImUnreadCounter {

    public static int unreadCount;

    public static int getUnreadCount() {
        return unreadCount;
    }

    public static void setUnreadCount(int count) {
        unreadCount = count;
    }

    public static void clear() {
        unreadCount = 0;
    }
}
