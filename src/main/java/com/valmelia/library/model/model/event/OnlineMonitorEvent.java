package com.valmelia.library.model.model.event;

public class OnlineMonitorEvent {

    private boolean online;

    public OnlineMonitorEvent(boolean online) {
        this.online = online;
    }
}
