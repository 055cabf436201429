package com.valmelia.library.model.model.event;

public class SetDueDateEvent {

    private boolean setting;

    public SetDueDateEvent(boolean setting) {
        this.setting = setting;
    }

    public boolean isSetting() {
        return setting;
    }
}
