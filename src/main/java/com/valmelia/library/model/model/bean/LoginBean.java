package com.valmelia.library.model.model.bean;

public class LoginBean {

    private ChatInfoBean chatInfo;
    private NotifyInfoBean notifyInfo;
    private TokenInfoBean tokenInfo;
    private UserInfoBean userInfo;

    public ChatInfoBean getChatInfo() {
        return chatInfo;
    }

    public NotifyInfoBean getNotifyInfo() {
        return notifyInfo;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class NotifyInfoBean {

        private String aliasType;
        private String notifySecret;

        public String getAliasType() {
            return aliasType;
        }

        public String getNotifySecret() {
            return notifySecret;
        }
    }
}
