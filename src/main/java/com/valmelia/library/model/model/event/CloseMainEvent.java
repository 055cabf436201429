package com.valmelia.library.model.model.event;

public class CloseMainEvent {

    private boolean closeMain;

    public CloseMainEvent(boolean closeMain) {
        this.closeMain = closeMain;
    }

    public boolean isCloseMain() {
        return closeMain;
    }
}
