package com.valmelia.library.model.model.event;

public class RefreshDeviceEvent {

    private boolean refresh;

    public RefreshDeviceEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
