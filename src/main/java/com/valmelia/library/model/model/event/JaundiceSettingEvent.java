package com.valmelia.library.model.model.event;

public class JaundiceSettingEvent {

    private boolean setting;

    public JaundiceSettingEvent(boolean setting) {
        this.setting = setting;
    }

    public boolean isSetting() {
        return setting;
    }
}
