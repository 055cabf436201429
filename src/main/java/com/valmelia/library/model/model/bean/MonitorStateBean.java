/*
 * Holds three flags for switching off maternal heart rate and blood-oxygen displays; all start
 * false, so nothing is switched off until a setter sets one.
 */
package com.valmelia.library.model.model.bean;

import java.io.Serializable;

/**
 * 描述：母体心率、血氧指标是否屏蔽
 */
public class MonitorStateBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape.
     */
    private boolean offSpo2Pr;
    private boolean offSpo2Wave;
    private boolean offMhr;

    public boolean isOffMhr() {
        return offMhr;
    }

    public boolean isOffSpo2Pr() {
        return offSpo2Pr;
    }

    public boolean isOffSpo2Wave() {
        return offSpo2Wave;
    }

    public void setOffMhr(boolean offMhr) {
        this.offMhr = offMhr;
    }

    public void setOffSpo2Pr(boolean offSpo2Pr) {
        this.offSpo2Pr = offSpo2Pr;
    }

    public void setOffSpo2Wave(boolean offSpo2Wave) {
        this.offSpo2Wave = offSpo2Wave;
    }
}
