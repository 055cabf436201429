/*
 * Carries a refresh flag and an integer state as a serializable event object. The no-argument
 * constructor leaves them false and 0, and the setters can fill them in after creation.
 */
package com.valmelia.module.thermometer.model.event;

import java.io.Serializable;

public class RecordEvent implements Serializable {

    public boolean isRefresh;
    public int state;

    public int getState() {
        return state;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

    public void setState(int state) {

        this.state = state;
    }

    public RecordEvent() {
    }

    public RecordEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public RecordEvent(boolean isRefresh,int state) {
        this.isRefresh = isRefresh;
        this.state = state;
    }
}
