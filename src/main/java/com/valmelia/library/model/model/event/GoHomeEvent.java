package com.valmelia.library.model.model.event;

public class GoHomeEvent {

    private boolean goHome;

    public GoHomeEvent(boolean goHome) {
        this.goHome = goHome;
    }

    public boolean isGoHome() {
        return goHome;
    }
}
