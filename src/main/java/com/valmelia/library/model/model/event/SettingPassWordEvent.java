package com.valmelia.library.model.model.event;

public class SettingPassWordEvent {

    private boolean onSuccess;

    public SettingPassWordEvent(boolean onSuccess) {
        this.onSuccess = onSuccess;
    }

    public boolean isOnSuccess() {
        return onSuccess;
    }
}
