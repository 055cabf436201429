package com.valmelia.library.share.model.event;

public class MessageEvent {

    private boolean refresh;

    public MessageEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
