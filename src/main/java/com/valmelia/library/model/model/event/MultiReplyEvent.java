package com.valmelia.library.model.model.event;

public class MultiReplyEvent {

    private boolean reply;
    private int state;

    public MultiReplyEvent(boolean reply, int state) {
        this.reply = reply;
        this.state = state;
    }
}
