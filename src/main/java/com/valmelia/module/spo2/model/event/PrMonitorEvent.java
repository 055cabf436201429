/*
 * Event holding two flags, one for an update and one for a setting change; both are false until
 * set.
 */
package com.valmelia.module.spo2.model.event;

import java.io.Serializable;

public class PrMonitorEvent implements Serializable {
    private boolean isUpdate;
    private boolean isSetting;

    public boolean isSetting() {
        return isSetting;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }
}
