package com.valmelia.library.im.demo;

import android.content.Context;

/**
 * 当前 IM 会话的进程内状态：上下文、账号（小写）、是否已登录、是否正在聊天
 */
public class ImSessionManager {

    public static Context context;

    public static String account;

    /**
     * True once the IM login has succeeded; createLoginInfo resets it before the SDK logs in
     * again with the stored account.
     */
    public static boolean state;

    public static boolean inChat;

    public static void init(Context context) {
        ImSessionManager.context = context.getApplicationContext();
    }

    public static void setAccount(String account) {
        ImSessionManager.account = account;
    }

    public static void setState(boolean state) {
        ImSessionManager.state = state;
    }

    public static void setInChat(boolean inChat) {
        ImSessionManager.inChat = inChat;
    }

    /**
     * Forgets the account and the login and chat states; the context stays.
     */
    public static void logout() {
        account = null;
        state = false;
        inChat = false;
    }
}
