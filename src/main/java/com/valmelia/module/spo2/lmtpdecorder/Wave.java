/*
 * Serializable pair of a sample's amplitude and time index, passed in lists to Spo2Callback.
 */
package com.valmelia.module.spo2.lmtpdecorder;

import java.io.Serializable;

public class Wave implements Serializable {
    public int amplitude;
    public int timeIndex;

    public Wave() {
    }

    public Wave(int amplitude, int timeIndex) {
        this.amplitude = amplitude;
        this.timeIndex = timeIndex;
    }
}
