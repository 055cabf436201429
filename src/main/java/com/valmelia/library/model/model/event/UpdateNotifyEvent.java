package com.valmelia.library.model.model.event;

public class UpdateNotifyEvent {

    private boolean updateNotify;

    public UpdateNotifyEvent(boolean updateNotify) {
        this.updateNotify = updateNotify;
    }

    public boolean isUpdateNotify() {
        return updateNotify;
    }
}
