package com.valmelia.library.share.model.event;

public class ProhibitEvent {

    private boolean prohibit;

    public ProhibitEvent(boolean prohibit) {
        this.prohibit = prohibit;
    }

    public boolean isProhibit() {
        return prohibit;
    }
}
