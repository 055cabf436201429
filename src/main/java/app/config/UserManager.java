package app.config;

import beancacheholder.KeyValueStore;

import com.valmelia.library.model.model.bean.ChatInfoBean;
import com.valmelia.library.model.model.bean.LoginBean;
import com.valmelia.library.model.model.bean.LoginBean.NotifyInfoBean;
import com.valmelia.library.model.model.bean.TokenInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;

/**
 * 当前登录用户：登录返回的用户信息、令牌、推送与聊天信息，各自整体保存在键值存储中
 */
public class UserManager {
    /** Each key is the LoginBean class name plus a field name, in the default store. */
    private static final String KEY_USER_INFO = "com.valmelia.library.model.model.bean.LoginBean_userInfo";
    private static final String KEY_TOKEN_INFO = "com.valmelia.library.model.model.bean.LoginBean_tokenInfo";
    private static final String KEY_NOTIFY_INFO = "com.valmelia.library.model.model.bean.LoginBean_notifyInfo";
    private static final String KEY_CHAT_INFO = "com.valmelia.library.model.model.bean.LoginBean_chatInfo";
    private static final String SP = "";

    public static volatile UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 当前用户，未登录时为 null
     */
    public static UserInfoBean getUserInfo() {
        return (UserInfoBean) KeyValueStore.getInstance().get(KEY_USER_INFO, UserInfoBean.class, null, SP);
    }

    /**
     * 保存当前用户；null 清除
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        KeyValueStore.getInstance().put(KEY_USER_INFO, userInfo, UserInfoBean.class, SP);
    }

    public static TokenInfoBean getTokenInfo() {
        return (TokenInfoBean) KeyValueStore.getInstance().get(KEY_TOKEN_INFO, TokenInfoBean.class, null, SP);
    }

    public static void saveTokenInfo(TokenInfoBean tokenInfo) {
        KeyValueStore.getInstance().put(KEY_TOKEN_INFO, tokenInfo, TokenInfoBean.class, SP);
    }

    public static NotifyInfoBean getNotifyInfo() {
        return (NotifyInfoBean) KeyValueStore.getInstance().get(KEY_NOTIFY_INFO, NotifyInfoBean.class, null, SP);
    }

    public static void saveNotifyInfo(NotifyInfoBean notifyInfo) {
        KeyValueStore.getInstance().put(KEY_NOTIFY_INFO, notifyInfo, NotifyInfoBean.class, SP);
    }

    public static ChatInfoBean getChatInfo() {
        return (ChatInfoBean) KeyValueStore.getInstance().get(KEY_CHAT_INFO, ChatInfoBean.class, null, SP);
    }

    public static void saveChatInfo(ChatInfoBean chatInfo) {
        KeyValueStore.getInstance().put(KEY_CHAT_INFO, chatInfo, ChatInfoBean.class, SP);
    }

    /**
     * 保存整个登录结果；null 清除全部登录信息
     */
    public static void setLoginInfo(LoginBean loginBean) {
        saveUserInfo(loginBean == null ? null : loginBean.getUserInfo());
        saveTokenInfo(loginBean == null ? null : loginBean.getTokenInfo());
        saveNotifyInfo(loginBean == null ? null : loginBean.getNotifyInfo());
        saveChatInfo(loginBean == null ? null : loginBean.getChatInfo());
    }

    /**
     * 接口令牌，未登录时为 null
     */
    public String getToken() {
        TokenInfoBean tokenInfo = getTokenInfo();
        return tokenInfo == null ? null : tokenInfo.getToken();
    }

    /**
     * 当前用户的预产期，未登录时为 0
     */
    public long getDueDate() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.getDueDate();
    }

    public int getId() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.getId();
    }

    public int getUserId() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo == null ? 0 : userInfo.getUserId();
    }
}
