package com.valmelia.library.share.model.event;

public class NoticeDeviceEvent {

    private boolean refresh;

    public NoticeDeviceEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
