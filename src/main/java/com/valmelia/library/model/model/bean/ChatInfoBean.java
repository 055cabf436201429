package com.valmelia.library.model.model.bean;

public class ChatInfoBean {

    private ChatSecretBean chatSecret;
    private int imState;

    public ChatSecretBean getChatSecret() {
        return chatSecret;
    }

    public int getImState() {
        return imState;
    }

    public static class ChatSecretBean {

        private String chatId;
        private String chatKey;

        public String getChatId() {
            return chatId;
        }

        public String getChatKey() {
            return chatKey;
        }
    }
}
