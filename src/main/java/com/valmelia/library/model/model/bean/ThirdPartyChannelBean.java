package com.valmelia.library.model.model.bean;

public class ThirdPartyChannelBean {

    private boolean hasBotChat;
    private boolean has160;
    private boolean hasAskDoctor;

    public boolean isHasBotChat() {
        return hasBotChat;
    }

    public boolean isHas160() {
        return has160;
    }

    public boolean isHasAskDoctor() {
        return hasAskDoctor;
    }
}
