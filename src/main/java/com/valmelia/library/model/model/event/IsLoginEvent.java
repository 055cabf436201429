package com.valmelia.library.model.model.event;

public class IsLoginEvent {

    private boolean login;

    public IsLoginEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
