package com.valmelia.library.share.model.event;

public class MonitorReplyEvent {

    private boolean reply;
    private int subType;

    public MonitorReplyEvent(boolean reply, int subType) {
        this.reply = reply;
        this.subType = subType;
    }

    public MonitorReplyEvent(boolean reply) {
        this.reply = reply;
    }

    public boolean isReply() {
        return reply;
    }

    public int getSubType() {
        return subType;
    }
}
