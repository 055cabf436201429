package prefs;

import beancacheholder.KeyValueStore;

/**
 * 聊天（IM）登录账号与令牌：登录 IM 成功后保存，应用启动时用它自动登录，退出登录时清空令牌
 */
public class AccountStore {
    private static final String SP = "lkn_im_account_bean";
    private static final String KEY_ACCOUNT = "com.valmelia.library.model.model.bean.ImAccountBean_account";
    private static final String KEY_TOKEN = "com.valmelia.library.model.model.bean.ImAccountBean_token";

    public static String getAccount() {
        return (String) KeyValueStore.getInstance().get(KEY_ACCOUNT, String.class, null, SP);
    }

    public static void setAccount(String account) {
        KeyValueStore.getInstance().put(KEY_ACCOUNT, account, String.class, SP);
    }

    public static String getToken() {
        return (String) KeyValueStore.getInstance().get(KEY_TOKEN, String.class, null, SP);
    }

    public static void setToken(String token) {
        KeyValueStore.getInstance().put(KEY_TOKEN, token, String.class, SP);
    }
}
