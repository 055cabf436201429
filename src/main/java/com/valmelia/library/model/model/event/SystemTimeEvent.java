package com.valmelia.library.model.model.event;

public class SystemTimeEvent {

    private boolean setSystemTime;

    public SystemTimeEvent(boolean setSystemTime) {
        this.setSystemTime = setSystemTime;
    }

    public boolean isSetSystemTime() {
        return setSystemTime;
    }
}
