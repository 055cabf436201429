package com.valmelia.library.model.model.event;

public class BackHomeEvent {

    private boolean backHome;

    public BackHomeEvent(boolean backHome) {
        this.backHome = backHome;
    }

    public boolean isBackHome() {
        return backHome;
    }
}
