/*
 * Serializable event carrying two flags, isUpdate and isSetting, both false until set. The
 * accessors use JavaBean naming for boolean fields.
 */
package com.valmelia.module.lp3.model.event;

import java.io.Serializable;

public class Lp3MonitorEvent implements Serializable {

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
