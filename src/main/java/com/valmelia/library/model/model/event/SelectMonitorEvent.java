package com.valmelia.library.model.model.event;

public class SelectMonitorEvent {

    private int useMode;

    public int getUseMode() {
        return useMode;
    }

    public void setUseMode(int useMode) {
        this.useMode = useMode;
    }
}
