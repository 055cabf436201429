/*
 * Serializable holder for one reading (oxygen saturation, pulse rate, state, perfusion index,
 * mode), filled either by the four-value constructor or by the setters.
 */
package com.taltavel.luckbaby.lmtpdecorder;

import java.io.Serializable;

public class Privenex implements Serializable {

    /**
     * Static, so shared by every instance and never written out when an instance is serialized.
     */
    public static int count = 0;
    public static int version = 1;

    public int spo2 = 0;//血氧饱和度
    public int pulseRate = 0;
    public int state = 0;
    public int reserved = 0;
    public double perfusionIndex = 0;
    public int mode = 0;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPerfusionIndex(double perfusionIndex) {
        this.perfusionIndex = perfusionIndex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPulseRate(int pulseRate) {
        this.pulseRate = pulseRate;
    }

    public void setSpo2(int spo2) {
        this.spo2 = spo2;
    }

    /**
     * Leaves mode and reserved at 0; call setMode afterwards if a mode is needed.
     */
    public Privenex(int spo2, int pulseRate, int state, double perfusionIndex) {
        this.spo2 = spo2;
        this.pulseRate = pulseRate;
        this.state = state;
        this.perfusionIndex = perfusionIndex;
    }

    public Privenex() {
    }
}
