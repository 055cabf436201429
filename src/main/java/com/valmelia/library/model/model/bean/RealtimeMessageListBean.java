package com.valmelia.library.model.model.bean;

public class RealtimeMessageListBean {

    private boolean hasIM;

    public boolean isHasIM() {
        return hasIM;
    }
}
