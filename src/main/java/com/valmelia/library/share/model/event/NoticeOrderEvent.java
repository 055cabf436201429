package com.valmelia.library.share.model.event;

public class NoticeOrderEvent {

    private boolean refresh;

    public NoticeOrderEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
