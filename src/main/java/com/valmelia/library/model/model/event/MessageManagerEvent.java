package com.valmelia.library.model.model.event;

public class MessageManagerEvent {

    private boolean change;

    public boolean isChange() {
        return change;
    }
}
